/*
 * Click handler with two actions chosen by the kind code. Kind 0 shows an interstitial ad and then
 * finishes the host as a FingerprintActivity. Any other kind starts ConsDayActivity from the host
 * as a MainActivity, without closing it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import com.ixtevia.nwtes.app.ConsDayActivity;
import com.ixtevia.nwtes.app.FingerprintActivity;
import com.ixtevia.nwtes.app.MainActivity;

public final class FingerprintNavClickListener implements View.OnClickListener{
    public final int kind;
    public final AppCompatActivity host;

    public FingerprintNavClickListener(AppCompatActivity activity, int i) {
        kind = i;
        host = activity;
    }

    @Override
    public void onClick(View v) {
         // Each branch casts host to its own screen type, so the kind passed in must match the
         // activity given.
         switch (kind) {
             case 0: {
                 FingerprintActivity fingerprintActivity = (FingerprintActivity) host;
                 InterstitialAdManager.show(InterstitialAdManager.holder.get(), fingerprintActivity);
                 fingerprintActivity.finish();
                 return;
             }
             default: {
                 MainActivity mainActivity = (MainActivity) host;
                 mainActivity.startActivity(new Intent(mainActivity, ConsDayActivity.class));
                 return;
             }
        }
    }

}
