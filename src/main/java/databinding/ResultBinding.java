/*
 * Holds the views of the test-result screen in final fields so a caller that found each view once
 * can reach them by name. The constructor only stores what it is given and looks nothing up. The
 * ad card comes as a nested AdBinding rather than as a raw view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import nativead.AdBinding;

/**
 * Views of activity_test_result, looked up by TestResultActivity.
 */
public final class ResultBinding {
    public final LinearLayoutCompat root;
    public final AdBinding adUnified;
    public final ImageView backAction;
    public final ImageView collectAction;
    public final TextView mName;
    public final TextView match;
    public final TextView more;
    public final TextView otherName;
    public final RatingBar rating;
    public final TextView resultText;

    /**
     * Every view is taken ready-made and none is checked for null, so the caller must pass the
     * views of one inflated layout.
     */
    public ResultBinding(LinearLayoutCompat root, AdBinding adUnified, ImageView backAction, ImageView collectAction,
                         TextView mName, TextView match, TextView more, TextView otherName, RatingBar rating,
                         TextView resultText) {
        this.root = root;
        this.adUnified = adUnified;
        this.backAction = backAction;
        this.collectAction = collectAction;
        this.mName = mName;
        this.match = match;
        this.more = more;
        this.otherName = otherName;
        this.rating = rating;
        this.resultText = resultText;
    }
}
