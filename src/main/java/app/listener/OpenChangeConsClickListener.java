/*
 * Click handler that starts ChangeConsActivity from MainActivity with an explicit Intent.
 * MainActivity is not finished, so it stays beneath the new screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ixtevia.nwtes.app.ChangeConsActivity;
import com.ixtevia.nwtes.app.MainActivity;

public final class OpenChangeConsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenChangeConsClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ChangeConsActivity.class));
    }

}
