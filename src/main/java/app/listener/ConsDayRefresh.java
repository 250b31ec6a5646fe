/*
 * Kotlin zero-argument function object that, when invoked, calls refresh() on the ConsDayActivity
 * it holds and returns Unit so Kotlin callers get a normal result.
 */
package app.listener;

import com.ixtevia.nwtes.app.ConsDayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConsDayRefresh extends Lambda implements Function0 {
    public final ConsDayActivity activity;

    public ConsDayRefresh(ConsDayActivity consDayActivity) {
        super(0);
        this.activity = consDayActivity;
    }

    @Override
    public Object invoke() {
        activity.refresh();
        return Unit.INSTANCE;
    }

}
