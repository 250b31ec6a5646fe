package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtevia.nwtes.app.NameActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the clicked view and the input method manager to confirmNames. The clicked view must not
 * be null.
 */
public final class NameHideKeyboardClickListener implements View.OnClickListener{
    public final NameActivity activity;
    public final InputMethodManager inputMethod;

    public NameHideKeyboardClickListener(NameActivity nameActivity, InputMethodManager inputMethodManager) {
        activity = nameActivity;
        inputMethod = inputMethodManager;
    }

    @Override
    public void onClick(View v) {
        NameActivity activity = this.activity;
        InputMethodManager inputMethodManager = this.inputMethod;
        int i = NameActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        activity.confirmNames(v, inputMethodManager);
    }

}
