/*
 * Zero-argument Kotlin function object that calls loadNativeAd() on the LuckyNumberActivity it
 * holds whenever it is invoked, and returns Unit.INSTANCE to its Kotlin caller.
 */
package app.listener;

import com.ixtevia.nwtes.app.LuckyNumberActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LuckyNumberReload extends Lambda implements Function0 {
    public final LuckyNumberActivity activity;

    public LuckyNumberReload(LuckyNumberActivity luckyNumberActivity) {
        super(0);
        this.activity = luckyNumberActivity;
    }

    @Override
    public Object invoke() {
        activity.loadNativeAd();
        return Unit.INSTANCE;
    }

}
