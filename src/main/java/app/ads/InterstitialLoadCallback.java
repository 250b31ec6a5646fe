/*
 * Completes the request started by InterstitialAdManager.load. A loaded ad is queued for show, and
 * in both outcomes the loading flag is reset and the pending loadCallback runs once and is then
 * cleared.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback  extends InterstitialAdLoadCallback {
    public final  InterstitialAdManager manager;

    public InterstitialLoadCallback(InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The loading flag is reset before the callback runs, so a callback that calls load again
        // starts a new request instead of returning early.
        this.manager.loading = false;
        Function0<?> loadCallback = this.manager.loadCallback;
        if (loadCallback != null) {
            loadCallback.invoke();
        }

        this.manager.loadCallback = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        this.manager.ads.add(ad);
        this.manager.loading = false;
        Function0<?> loadCallback = this.manager.loadCallback;
        if (loadCallback != null) {
            loadCallback.invoke();
        }

        this.manager.loadCallback = null;
    }
}
