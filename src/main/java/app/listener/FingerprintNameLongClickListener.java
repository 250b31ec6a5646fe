package app.listener;

import android.view.View;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.app.FingerprintActivity;

/**
 * A long press on the first fingerprint marks it scanned: its label shows your_fingerprint.
 */
public final class FingerprintNameLongClickListener implements View.OnLongClickListener {
    public final FingerprintActivity activity;

    public FingerprintNameLongClickListener(FingerprintActivity fingerprintActivity) {
        activity = fingerprintActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.viewBinding.mNameFin.setText(activity.getString(R.string.your_fingerprint));
        return true;
    }
}
