/*
 * Kotlin Function0 that calls loadAd() on the NameActivity it was built with whenever it is
 * invoked, and returns Unit.INSTANCE.
 */
package app.listener;

import com.ixtevia.nwtes.app.NameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NameRefresh extends Lambda implements Function0 {
    public final NameActivity activity;

    public NameRefresh(NameActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.loadAd();
        return Unit.INSTANCE;
    }
}
