/*
 * Editor-action handler for NameActivity that treats the keyboard's Done action as confirming the
 * entered names. It passes the otherName field and the input method manager to confirmNames. Other
 * action ids return false, so the system applies its default handling.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixtevia.nwtes.app.NameActivity;
import databinding.NameBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NameEditorActionListener implements TextView.OnEditorActionListener{
    public final NameActivity activity;
    public final InputMethodManager inputMethod;

    public NameEditorActionListener(NameActivity nameActivity, InputMethodManager inputMethodManager) {
        activity = nameActivity;
        inputMethod = inputMethodManager;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // viewBinding must be set by now. A null binding throws the Kotlin uninitialized-property
        // exception instead of returning.
        NameBinding nameBinding = activity.viewBinding;
        if (nameBinding != null) {
            AppCompatEditText appCompatEditText = nameBinding.otherName;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "viewBinding.otherName");
            activity.confirmNames(appCompatEditText, inputMethod);
            // Returning true marks the Done action as consumed.
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

}
