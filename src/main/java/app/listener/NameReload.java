/*
 * Zero-argument Kotlin function object that asks its NameActivity to run loadAd() on each
 * invocation, and returns Unit.INSTANCE.
 */
package app.listener;

import com.ixtevia.nwtes.app.NameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NameReload extends Lambda implements Function0{
    public final NameActivity activity;

    public NameReload(NameActivity nameActivity) {
        super(0);
        this.activity = nameActivity;
    }

    @Override
    public Object invoke() {
        activity.loadAd();
        return Unit.INSTANCE;
    }

}
