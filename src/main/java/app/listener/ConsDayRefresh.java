package app.listener;

import com.ixtevia.nwtes.app.ConsDayActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback that asks the day screen to refresh.
 */
public final class ConsDayRefresh extends ArityFunction implements NoArgFunction {
    public final ConsDayActivity activity;

    public ConsDayRefresh(ConsDayActivity consDayActivity) {
        super(0);
        this.activity = consDayActivity;
    }

    @Override
    public Object invoke() {
        ConsDayActivity activity = this.activity;
        int i = ConsDayActivity.INITIAL_FLAG;
        activity.refresh();
        return VoidResult.INSTANCE;
    }

}
