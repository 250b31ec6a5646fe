/*
 * Click handler whose action depends on the kind code given at construction. Kind 0 closes the
 * host as an AboutActivity. Any other kind shows an interstitial ad and then closes the host as a
 * TestResultActivity.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import com.ixtevia.nwtes.app.AboutActivity;
import com.ixtevia.nwtes.app.TestResultActivity;

public final class ActionClickListener implements View.OnClickListener{
    public final int kind;
    public final AppCompatActivity host;

    public ActionClickListener(AppCompatActivity activity, int i) {
        kind = i;
        host = activity;
    }

    @Override
    public void onClick(View v) {
         // The host is cast to the screen that matches the kind, so a mismatched pair throws
         // ClassCastException on the first click.
         switch (kind) {
             case 0: {
                 AboutActivity aboutActivity = (AboutActivity) host;
                 aboutActivity.finish();
                 return;
             }
             default: {
                 TestResultActivity testResultActivity = (TestResultActivity) host;
                 InterstitialAdManager.show(InterstitialAdManager.holder.get(), testResultActivity);
                 testResultActivity.finish();
                 return;
             }
        }
    }

}
