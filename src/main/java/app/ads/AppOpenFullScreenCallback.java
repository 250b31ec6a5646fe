/*
 * When the ad is dismissed or cannot be shown, this callback clears both the ad and the stored
 * activity on the shared AppOpen and starts loading a replacement, with no further launch step.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixtevia.nwtes.dms.AppOpen;

/**
 * Same clean-up as AppOpenAdCallback, but it also drops currentActivity and never calls postNoAd,
 * whatever the launch mode.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final  AppOpen appOpen;

    public AppOpenFullScreenCallback(AppOpen appOpen) {
        super();
        this.appOpen = appOpen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.appOpen.appOpenAd = null;
        // Setting currentActivity to null here means AppOpen keeps no activity reference once the
        // ad is gone.
        this.appOpen.currentActivity = null;
        this.appOpen.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.appOpen.appOpenAd = null;
        this.appOpen.currentActivity = null;
        this.appOpen.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
