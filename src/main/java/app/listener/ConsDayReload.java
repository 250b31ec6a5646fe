/*
 * Zero-argument Kotlin Function0 that calls refresh() on its ConsDayActivity each time it is
 * invoked and returns Unit.INSTANCE, as a Unit-returning lambda must.
 */
package app.listener;

import com.ixtevia.nwtes.app.ConsDayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsDayReload extends Lambda implements Function0 {
    public final ConsDayActivity activity;

    public ConsDayReload(ConsDayActivity consDayActivity) {
        super(0);
        this.activity = consDayActivity;
    }

    @Override
    public Object invoke() {
        activity.refresh();
        return Unit.INSTANCE;
    }

}
