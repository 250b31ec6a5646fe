package app.listener;

import com.ixtevia.nwtes.app.TestResultActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback that binds the next native ad on the result screen.
 */
public final class TestResultUpdateLambda extends ArityFunction implements NoArgFunction {
    public final TestResultActivity activity;

    public TestResultUpdateLambda(TestResultActivity testResultActivity) {
        super(0);
        this.activity = testResultActivity;
    }

    @Override
    public Object invoke() {
        activity.loadNativeAd();
        return VoidResult.INSTANCE;
    }
}
