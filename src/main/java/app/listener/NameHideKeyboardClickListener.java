/*
 * Click handler that calls NameActivity.confirmNames with the clicked view and the stored
 * InputMethodManager. The Done key makes the same call, but passes the otherName field instead.
 */
package app.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixtevia.nwtes.app.NameActivity;

public final class NameHideKeyboardClickListener implements View.OnClickListener{
    public final NameActivity activity;
    public final InputMethodManager inputMethod;

    public NameHideKeyboardClickListener(NameActivity nameActivity, InputMethodManager inputMethodManager) {
        activity = nameActivity;
        inputMethod = inputMethodManager;
    }

    @Override
    public void onClick(View v) {
        activity.confirmNames(v, inputMethod);
    }

}
