/*
 * Handles the end of an app-open ad's full-screen display: on dismissal or on a failed show it
 * clears the shown ad on the shared AppOpen and starts loading the next one. When the app's
 * startMode is 0, it then continues through postNoAd.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.dms.AppOpen;

/**
 * Ends an app-open ad whether it was dismissed or failed to show, and continues through postNoAd
 * only when startMode is 0.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final  AppOpen appOpen;

    public AppOpenAdCallback(AppOpen appOpen) {
        super();
        this.appOpen = appOpen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.appOpen.appOpenAd = null;
        this.appOpen.loadAd();
        if (MyAppContext.appState.getInstance().startMode == 0) {
            this.appOpen.postNoAd();
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // These are the same three steps as the dismissal path, so a failed show leaves AppOpen in
        // the same state as a dismissed one.
        this.appOpen.appOpenAd = null;
        this.appOpen.loadAd();
        if (MyAppContext.appState.getInstance().startMode == 0) {
            this.appOpen.postNoAd();
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
