package app.listener;

import com.ixtevia.nwtes.app.NameActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback that makes the name screen load its ad again.
 */
public final class NameRefresh extends ArityFunction implements NoArgFunction {
    public final NameActivity activity;

    public NameRefresh(NameActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        NameActivity activity = this.activity;
        int i = NameActivity.DEFAULT_FLAG;
        activity.loadAd();
        return VoidResult.INSTANCE;
    }
}
