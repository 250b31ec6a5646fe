/*
 * Click handler that starts NameActivity from MainActivity with an explicit Intent, leaving
 * MainActivity open beneath the new screen.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ixtevia.nwtes.app.MainActivity;
import com.ixtevia.nwtes.app.NameActivity;

public final class OpenNameClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenNameClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, NameActivity.class));
    }

}
