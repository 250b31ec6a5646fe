/*
 * Inflates activity_start and keeps its root layout for StartActivity.
 */
package app.viewbinding;

import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.hoesd.toetins.R;

/**
 * Views of activity_start.
 */
public final class ActivityStartBinding {
    public final LinearLayoutCompat rootLayout;

    private ActivityStartBinding(LinearLayoutCompat rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller sets rootLayout as the content view. The cast
        // requires a LinearLayoutCompat top view.
        return new ActivityStartBinding((LinearLayoutCompat) inflater.inflate(R.layout.activity_start, null, false));
    }
}
