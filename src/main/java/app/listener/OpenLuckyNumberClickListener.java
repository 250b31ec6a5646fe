/*
 * Click handler that opens LuckyNumberActivity from MainActivity with an explicit Intent.
 * MainActivity is not finished, so Back returns to it.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ixtevia.nwtes.app.LuckyNumberActivity;
import com.ixtevia.nwtes.app.MainActivity;

public final class OpenLuckyNumberClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenLuckyNumberClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LuckyNumberActivity.class));
    }

}
