/*
 * Click handler with two actions chosen by the kind code. Kind 0 shows an interstitial ad and
 * finishes the host as a ConsDayActivity. Any other kind opens SettingActivity from the host as a
 * MainActivity, which stays open.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import com.ixtevia.nwtes.app.ConsDayActivity;
import com.ixtevia.nwtes.app.MainActivity;
import com.ixtevia.nwtes.app.SettingActivity;

public final class NavClickListener implements View.OnClickListener{
    public final int kind;
    public final AppCompatActivity host;

    public NavClickListener(AppCompatActivity activity, int i) {
        kind = i;
        host = activity;
    }

    @Override
    public void onClick(View v) {
         // The cast in each branch requires the host to be the activity type that matches its
         // kind. Otherwise the click throws ClassCastException.
         switch (kind) {
             case 0: {
                 ConsDayActivity consDayActivity = (ConsDayActivity) host;
                 InterstitialAdManager.show(InterstitialAdManager.holder.get(), consDayActivity);
                 consDayActivity.finish();
                 return;
             }
             default: {
                 MainActivity mainActivity = (MainActivity) host;
                 mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                 return;
             }
        }
    }

}
