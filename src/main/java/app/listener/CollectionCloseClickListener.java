package app.listener;

import android.view.View;

import com.ixtevia.nwtes.app.CollectionActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the collection screen directly, without showing an interstitial first.
 */
public final class CollectionCloseClickListener implements View.OnClickListener{
    public final CollectionActivity activity;

    public CollectionCloseClickListener(CollectionActivity collectionActivity) {
        activity = collectionActivity;
    }

    @Override
    public void onClick(View v) {
        CollectionActivity activity = this.activity;
        int i = CollectionActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

}
