package app.startup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixtevia.nwtes.StartActivity;
import com.ixtevia.nwtes.dms.AppOpen;

import app.ads.AppOpenAdCallback;
import app.viewbinding.ActivityStartBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles app-open ad state values for the start screen: 1 shows or loads an ad and 2 moves on.
 * Null and other values are ignored.
 */
public final class AppOpenObserver implements Observer {
    public final StartActivity activity;

    @Override
    public final void onChanged(Object value) {
        StartActivity this$0 = activity;
        Integer num = (Integer) value;
        int requestCode = StartActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityStartBinding activityStartBinding = this$0.viewBinding;
        if (activityStartBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((LinearLayoutCompat) activityStartBinding.rootLayout).removeCallbacks(this$0.delayedTask);
        if (num != null && num.intValue() == 1) {
            if (!this$0.isFinishing()) {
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
                        adToShow.show(this$0);
                    }
                } else {
                    // With no ad ready, nothing is shown: loading starts for the next return to the
                    // foreground, and the start screen moves on.
                    appOpen.loadAd();
                    this$0.goNext();
                }
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 2) {
            this$0.goNext();
        }
    }

    public AppOpenObserver(StartActivity startActivity) {
        this.activity = startActivity;
    }
}
