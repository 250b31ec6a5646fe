/*
 * Ends an interstitial display by invoking the manager's pending showCallback once and clearing
 * it, whether the ad was dismissed or failed to show.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialFullScreenCallback(InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Function0<?> showCallback = this.manager.showCallback;
        if (showCallback != null) {
            showCallback.invoke();
        }

        // Clearing the callback after invoking it keeps it one-shot, so a later show with an empty
        // queue will not run it again unless a caller sets it anew.
        this.manager.showCallback = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Function0<?> showCallback = this.manager.showCallback;
        if (showCallback != null) {
            showCallback.invoke();
        }

        this.manager.showCallback = null;
    }
}
