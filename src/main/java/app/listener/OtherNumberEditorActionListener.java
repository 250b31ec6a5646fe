/*
 * Lets the keyboard action on the second number field run the same submitInput step as the button
 * click.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixtevia.nwtes.app.LuckyNumberActivity;

/**
 * Treats the keyboard done action as confirming the numbers, passing the otherNumber field as the
 * view.
 */
public final class OtherNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final LuckyNumberActivity activity;
    public final InputMethodManager inputMethod;

    public OtherNumberEditorActionListener(LuckyNumberActivity luckyNumberActivity, InputMethodManager inputMethodManager) {
        activity = luckyNumberActivity;
        inputMethod = inputMethodManager;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false for other actions leaves them to the default editor handling. Returning
        // true below marks the done action as consumed.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // otherNumber is passed whichever TextView the event came from.
        activity.submitInput(activity.viewBinding.otherNumber, inputMethod);
        return true;
    }
}
