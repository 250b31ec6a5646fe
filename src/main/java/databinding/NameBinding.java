/*
 * Inflates activity_name and looks up its views once, including an AdBinding for the native ad
 * card, so the name screen can read them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hoesd.toetins.R;

import nativead.AdBinding;

/**
 * Views of activity_name.
 */
public final class NameBinding {
    public final LinearLayoutCompat root;
    public final AdBinding adUnified;
    public final LottieAnimationView animateView;
    public final ImageView backAction;
    public final AppCompatEditText mName;
    public final TextView mNameText;
    public final MotionLayout motionContent;
    public final AppCompatEditText otherName;
    public final TextView otherNameText;
    public final TextView startTest;

    private NameBinding(LinearLayoutCompat root) {
        this.root = root;
        // The ad card is bound here, so adUnified is ready as soon as inflate returns.
        this.adUnified = AdBinding.bind(root.findViewById(R.id.adUnified));
        // findViewById returns null for an id missing from the layout, and that null is stored as
        // is.
        this.animateView = root.findViewById(R.id.animateView);
        this.backAction = root.findViewById(R.id.backAction);
        this.mName = root.findViewById(R.id.mName);
        this.mNameText = root.findViewById(R.id.mNameText);
        this.motionContent = root.findViewById(R.id.motionContent);
        this.otherName = root.findViewById(R.id.otherName);
        this.otherNameText = root.findViewById(R.id.otherNameText);
        this.startTest = root.findViewById(R.id.startTest);
    }

    public static NameBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must set root as the content view. The
        // cast needs a LinearLayoutCompat top view.
        return new NameBinding((LinearLayoutCompat) inflater.inflate(R.layout.activity_name, null, false));
    }
}
