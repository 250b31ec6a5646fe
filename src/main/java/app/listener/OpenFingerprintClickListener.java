/*
 * Click handler that opens FingerprintActivity from MainActivity with an explicit Intent.
 * MainActivity is left running beneath it, so Back returns there.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.ixtevia.nwtes.app.FingerprintActivity;
import com.ixtevia.nwtes.app.MainActivity;

public final class OpenFingerprintClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenFingerprintClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FingerprintActivity.class));
    }

}
