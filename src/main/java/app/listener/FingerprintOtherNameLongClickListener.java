package app.listener;

import android.view.View;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.app.FingerprintActivity;

/**
 * A long press on the second fingerprint marks it scanned: its label shows other_fingerprint.
 */
public final class FingerprintOtherNameLongClickListener implements View.OnLongClickListener {
    public final FingerprintActivity activity;

    public FingerprintOtherNameLongClickListener(FingerprintActivity fingerprintActivity) {
        activity = fingerprintActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.viewBinding.otherNameFin.setText(activity.getString(R.string.other_fingerprint));
        return true;
    }
}
