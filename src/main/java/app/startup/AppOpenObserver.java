package app.startup;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixtevia.nwtes.StartActivity;
import com.ixtevia.nwtes.dms.AppOpen;

import app.ads.AppOpenAdCallback;
import app.viewbinding.ActivityStartBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles app-open ad state values for the start screen: 1 shows a ready ad, or with none loads one
 * and moves on; 2 moves on. Null and other values are ignored.
 */
public final class AppOpenObserver implements Observer {
    public final StartActivity activity;

    @Override
    public final void onChanged(Object value) {
        Integer num = (Integer) value;
        ActivityStartBinding activityStartBinding = activity.viewBinding;
        if (activityStartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        activityStartBinding.rootLayout.removeCallbacks(activity.delayedTask);
        if (num != null && num.intValue() == 1) {
            if (!activity.isFinishing()) {
                AppOpen appOpen = AppOpen.companion.getInstance();
                if (appOpen.isAdAvailable()) {
                    // The content callback is attached before show so that it receives the ad's
                    // full-screen events.
                    AppOpenAdCallback callback = new AppOpenAdCallback(appOpen);
                    AppOpenAd ad = appOpen.appOpenAd;
                    if (ad != null) {
                        ad.setFullScreenContentCallback(callback);
                    }
                    AppOpenAd adToShow = appOpen.appOpenAd;
                    if (adToShow != null) {
                        adToShow.show(activity);
                    }
                } else {
                    // With no ad ready, nothing is shown: loading starts for the next return to the
                    // foreground, and the start screen moves on.
                    appOpen.loadAd();
                    activity.goNext();
                }
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 2) {
            activity.goNext();
        }
    }

    public AppOpenObserver(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
