/*
 * Holds the eleven views of the fingerprint screen as final fields, set from the constructor's
 * arguments. Unlike NameBinding it has no inflate method, so the caller finds the views and passes
 * them in.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_fingerprint, looked up by FingerprintActivity.
 */
public final class FingerprintBinding {
    public final LinearLayoutCompat root;
    public final LottieAnimationView animateView;
    public final ImageView backAction;
    public final ImageView mFingerprint;
    /**
     * FingerprintNameLongClickListener sets this label's text on a long press.
     */
    public final TextView mNameFin;
    public final TextView mNameText;
    public final MotionLayout motionContent;
    public final ImageView otherFingerprint;
    /**
     * FingerprintOtherNameLongClickListener sets this label's text on a long press.
     */
    public final TextView otherNameFin;
    public final TextView otherNameText;
    public final TextView startTest;

    /**
     * Arguments are stored as given, in declaration order, with no null checks.
     */
    public FingerprintBinding(LinearLayoutCompat root, LottieAnimationView animateView, ImageView backAction,
                              ImageView mFingerprint, TextView mNameFin, TextView mNameText, MotionLayout motionContent,
                              ImageView otherFingerprint, TextView otherNameFin, TextView otherNameText, TextView startTest) {
        this.root = root;
        this.animateView = animateView;
        this.backAction = backAction;
        this.mFingerprint = mFingerprint;
        this.mNameFin = mNameFin;
        this.mNameText = mNameText;
        this.motionContent = motionContent;
        this.otherFingerprint = otherFingerprint;
        this.otherNameFin = otherNameFin;
        this.otherNameText = otherNameText;
        this.startTest = startTest;
    }
}
