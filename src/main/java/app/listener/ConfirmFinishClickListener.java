package app.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import com.ixtevia.nwtes.app.LuckyNumberActivity;
import com.ixtevia.nwtes.app.TestResultActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the host: 0 is a LuckyNumberActivity, any other value a TestResultActivity. Either
 * shows an interstitial, then closes.
 */
public final class ConfirmFinishClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCompatActivity host;

    public ConfirmFinishClickListener(AppCompatActivity contextHolder, int i) {
        kind = i;
        host = contextHolder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                LuckyNumberActivity luckyNumberActivity = (LuckyNumberActivity) host;
                Intrinsics.checkNotNullParameter(luckyNumberActivity, "this$0");
                InterstitialAdManager.show(InterstitialAdManager.holder.get(), luckyNumberActivity);
                luckyNumberActivity.finish();
                return;
            }
            default: {
                TestResultActivity testResultActivity = (TestResultActivity) host;
                Intrinsics.checkNotNullParameter(testResultActivity, "this$0");
                InterstitialAdManager.show(InterstitialAdManager.holder.get(), testResultActivity);
                testResultActivity.finish();
                return;
            }
        }
    }
}
