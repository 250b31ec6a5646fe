package app.listener;

import android.content.Intent;
import android.view.View;

import app.ads.InterstitialAdManager;
import base.ContextHolder;
import com.ixtevia.nwtes.app.ConsDayActivity;
import com.ixtevia.nwtes.app.FingerprintActivity;
import com.ixtevia.nwtes.app.MainActivity;
import runtime.NullChecks;

/**
 * kind selects the behaviour, and host must be the matching activity type or the cast throws.
 */
public final class FingerprintNavClickListener implements View.OnClickListener{
    public final int kind;
    public final ContextHolder host;

    public FingerprintNavClickListener(ContextHolder contextHolder, int i) {
        kind = i;
        host = contextHolder;
    }

    @Override
    public void onClick(View v) {
         switch (kind) {
             // For kind 0, host is a FingerprintActivity, which shows an interstitial and then
             // closes.
             case 0: {
                 FingerprintActivity fingerprintActivity = (FingerprintActivity) host;
                 int i = FingerprintActivity.INITIAL_FLAG;
                 NullChecks.checkParameter(fingerprintActivity, "this$0");
                 InterstitialAdManager.show(InterstitialAdManager.Companion.getInstance(), fingerprintActivity);
                 fingerprintActivity.finish();
                 return;
             }
             // For any other kind, host is MainActivity, which opens ConsDayActivity without an
             // ad.
             default: {
                 MainActivity mainActivity = (MainActivity) host;
                 int i = MainActivity.INITIAL_FLAG;
                 NullChecks.checkParameter(mainActivity, "this$0");
                 mainActivity.startActivity(new Intent(mainActivity, ConsDayActivity.class));
                 return;
             }
        }
    }

}
