package app.listener;

import com.ixtevia.nwtes.app.LuckyNumberActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback with the same effect as LuckyNumberRefresh: it reloads the native ad.
 */
public final class LuckyNumberReload extends ArityFunction implements NoArgFunction {
    public final LuckyNumberActivity activity;

    public LuckyNumberReload(LuckyNumberActivity luckyNumberActivity) {
        super(0);
        this.activity = luckyNumberActivity;
    }

    @Override
    public Object invoke() {
        LuckyNumberActivity activity = this.activity;
        int i = LuckyNumberActivity.INITIAL_FLAG;
        activity.loadNativeAd();
        return VoidResult.INSTANCE;
    }

}
