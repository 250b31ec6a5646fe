/*
 * Receives each native ad from a request made by NativeAdManager.fetchAd, adds it to the queue,
 * clears the loading flag and fires the pending load callback.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager owner;

    public NativeAdLoadedListener(NativeAdManager manager) {
        super();
        this.owner = manager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdManager manager = this.owner;
        manager.ads.add(ad);
        manager.loading = false;
        manager.fireLoadCallback();
    }
}
