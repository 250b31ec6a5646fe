/*
 * Handles a click shared by two screens: it shows the held interstitial ad and then finishes the
 * host activity, and the kind given at construction decides which activity type the host is cast
 * to.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import com.ixtevia.nwtes.app.LuckyNumberActivity;
import com.ixtevia.nwtes.app.TestResultActivity;

/**
 * kind selects the host: 0 is a LuckyNumberActivity, any other value a TestResultActivity. Either
 * shows an interstitial, then closes.
 */
public final class ConfirmFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity host;

    public ConfirmFinishClickListener(AppCompatActivity activity, int i) {
        kind = i;
        host = activity;
    }

    @Override
    public void onClick(View v) {
        // A kind of 0 with a host that is not a LuckyNumberActivity throws ClassCastException at
        // click time. So does any other kind with a host that is not a TestResultActivity.
        switch (kind) {
            case 0: {
                LuckyNumberActivity luckyNumberActivity = (LuckyNumberActivity) host;
                InterstitialAdManager.show(InterstitialAdManager.holder.get(), luckyNumberActivity);
                luckyNumberActivity.finish();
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
