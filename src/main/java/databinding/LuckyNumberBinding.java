/*
 * Keeps the ten parts of the lucky number screen as final fields taken from its constructor,
 * including the native ad card's binding. Nothing is looked up here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;

import nativead.AdBinding;

/**
 * Views of activity_lucky_number, looked up by LuckyNumberActivity.
 */
public final class LuckyNumberBinding {
    public final LinearLayoutCompat root;
    /**
     * This is an AdBinding rather than a view, so the caller binds the ad card before constructing
     * this object.
     */
    public final AdBinding adUnified;
    public final LottieAnimationView animateView;
    public final ImageView backAction;
    public final TextView mNameNumberTesting;
    public final AppCompatEditText mNumber;
    public final MotionLayout motionContent;
    public final TextView otherNameNumberTesting;
    /**
     * OtherNumberEditorActionListener passes this field to submitInput when its done action fires.
     */
    public final AppCompatEditText otherNumber;
    public final TextView startTest;

    /**
     * Values are stored as given, with no null checks.
     */
    public LuckyNumberBinding(LinearLayoutCompat root, AdBinding adUnified, LottieAnimationView animateView,
                              ImageView backAction, TextView mNameNumberTesting, AppCompatEditText mNumber,
                              MotionLayout motionContent, TextView otherNameNumberTesting, AppCompatEditText otherNumber,
                              TextView startTest) {
        this.root = root;
        this.adUnified = adUnified;
        this.animateView = animateView;
        this.backAction = backAction;
        this.mNameNumberTesting = mNameNumberTesting;
        this.mNumber = mNumber;
        this.motionContent = motionContent;
        this.otherNameNumberTesting = otherNameNumberTesting;
        this.otherNumber = otherNumber;
        this.startTest = startTest;
    }
}
