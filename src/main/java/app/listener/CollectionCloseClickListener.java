/*
 * Click handler that closes the CollectionActivity it was built with by calling finish() on it,
 * and does nothing else.
 */
package app.listener;

import android.view.View;

import com.ixtevia.nwtes.app.CollectionActivity;

public final class CollectionCloseClickListener implements View.OnClickListener{
    public final CollectionActivity activity;

    public CollectionCloseClickListener(CollectionActivity collectionActivity) {
        activity = collectionActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
