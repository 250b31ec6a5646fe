package app.listener;

import com.ixtevia.nwtes.app.TestResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that binds the next native ad on the result screen.
 */
public final class TestResultUpdateLambda extends Lambda implements Function0 {
    public final TestResultActivity activity;

    public TestResultUpdateLambda(TestResultActivity testResultActivity) {
        super(0);
        this.activity = testResultActivity;
    }

    @Override
    public Object invoke() {
        activity.loadNativeAd();
        return Unit.INSTANCE;
    }
}
