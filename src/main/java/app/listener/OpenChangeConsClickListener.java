package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtevia.nwtes.app.ChangeConsActivity;
import com.ixtevia.nwtes.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens ChangeConsActivity from MainActivity with an explicit intent that carries no extras.
 */
public final class OpenChangeConsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenChangeConsClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        Context activity = this.activity;
        int i = MainActivity.INITIAL_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ChangeConsActivity.class));
    }

}
