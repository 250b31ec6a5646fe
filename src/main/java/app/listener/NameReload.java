package app.listener;

import com.ixtevia.nwtes.app.NameActivity;
import core.VoidResult;
import functions.NoArgFunction;
import runtime.ArityFunction;

/**
 * No-argument callback with the same effect as NameRefresh: it loads the ad again.
 */
public final class NameReload extends ArityFunction implements NoArgFunction{
    public final NameActivity activity;

    public NameReload(NameActivity nameActivity) {
        super(0);
        this.activity = nameActivity;
    }

    @Override
    public Object invoke() {
        NameActivity nameActivity = this.activity;
        int i = NameActivity.DEFAULT_FLAG;
        nameActivity.loadAd();
        return VoidResult.INSTANCE;
    }

}
