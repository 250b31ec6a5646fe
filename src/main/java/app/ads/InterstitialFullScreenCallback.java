package app.ads;

import a7.i;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Reports the end of a shown interstitial. Dismissal and failure to show both run the pending show
 * callback once, so the caller continues either way.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialFullScreenCallback(InterstitialAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        i7.a_2<i> showCallback = this.manager.showCallback;
        if (showCallback != null) {
            showCallback.b();
        }

        this.manager.showCallback = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        i7.a_2<i> showCallback = this.manager.showCallback;
        if (showCallback != null) {
            showCallback.b();
        }

        this.manager.showCallback = null;
    }
}
