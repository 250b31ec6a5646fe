package app.listener;

import com.ixtevia.nwtes.app.ConsDayActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback with the same effect as ConsDayRefresh.
 */
public final class ConsDayReload extends ArityFunction implements NoArgFunction {
    public final ConsDayActivity activity;

    public ConsDayReload(ConsDayActivity consDayActivity) {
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
