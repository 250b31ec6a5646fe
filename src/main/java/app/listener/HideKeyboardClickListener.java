/*
 * Forwards clicks to LuckyNumberActivity.submitInput, together with the InputMethodManager given
 * at construction.
 */
package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtevia.nwtes.app.LuckyNumberActivity;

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
        // The clicked view itself is passed here, whereas the editor action path always passes
        // otherNumber.
        activity.submitInput(v, inputMethod);
    }
}
