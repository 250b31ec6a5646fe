/*
 * Writes each rating bar change into the "nts-prefs" shared preferences held by the application
 * object.
 */
package app.listener;

import android.widget.RatingBar;

import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.app.TestResultActivity;

/**
 * Saves the rating under "rate_value", where the result screen reads it back.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final TestResultActivity activity;

    public RatingChangeListener(TestResultActivity testResultActivity) {
        activity = testResultActivity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Runs for user and programmatic changes alike, since fromUser is not checked. apply
        // writes to disk asynchronously.
        MyAppContext.appState.getInstance().getPreferences().edit().putFloat("rate_value", rating).apply();
    }
}
