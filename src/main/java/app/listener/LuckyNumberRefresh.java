package app.listener;

import com.ixtevia.nwtes.app.LuckyNumberActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback that makes the lucky number screen load its native ad again. Arity 0
 * matches invoke().
 */
public final class LuckyNumberRefresh extends ArityFunction implements NoArgFunction{
    public final LuckyNumberActivity activity;

    public LuckyNumberRefresh(LuckyNumberActivity luckyNumberActivity) {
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
