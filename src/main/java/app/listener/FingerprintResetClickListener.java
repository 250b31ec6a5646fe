/*
 * Click handler on the fingerprint screen that plays its reveal. It moves the MotionLayout content
 * to its end state, starts animateView and sets the two name labels to the your_fingerprint and
 * other_fingerprint strings. It checks isAnimating() and isFingerprintReady() first, but both
 * branches run the same three steps. After the branch, it sets the second label through whichever
 * binding that branch last read.
 */
package app.listener;

import android.view.View;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.app.FingerprintActivity;
import databinding.FingerprintBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FingerprintResetClickListener implements View.OnClickListener{
    public final FingerprintActivity activity;

    public FingerprintResetClickListener(FingerprintActivity fingerprintActivity) {
        activity = fingerprintActivity;
    }

    @Override
    public void onClick(View v) {
        FingerprintBinding binding;
        if (activity.isAnimating() && activity.isFingerprintReady()) {
            binding = activity.viewBinding;
            // viewBinding is re-read before each use and must already be set. If it is null, the
            // Kotlin uninitialized-property exception is thrown and the click stops partway, with
            // some views already changed.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            binding.motionContent.transitionToEnd();
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            binding.animateView.playAnimation();
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            binding.mNameText.setText(activity.getString(R.string.your_fingerprint));
            // This last read leaves binding holding the current viewBinding, ready for the
            // otherNameText update after the if/else.
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            binding.motionContent.transitionToEnd();
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            binding.animateView.playAnimation();
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            binding.mNameText.setText(activity.getString(R.string.your_fingerprint));
            binding = activity.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        // Runs on every click, whichever branch was taken.
        binding.otherNameText.setText(activity.getString(R.string.other_fingerprint));
    }

}
