package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtevia.nwtes.app.LuckyNumberActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the clicked view and the input method manager to submitInput.
 */
public final class HideKeyboardClickListener implements View.OnClickListener {
    public final LuckyNumberActivity activity;
    public final InputMethodManager inputMethod;

    public HideKeyboardClickListener(LuckyNumberActivity luckyNumberActivity, InputMethodManager inputMethodManager) {
        activity = luckyNumberActivity;
        inputMethod = inputMethodManager;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        activity.submitInput(v, inputMethod);
    }
}
