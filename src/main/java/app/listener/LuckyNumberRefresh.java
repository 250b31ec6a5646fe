/*
 * Kotlin Function0 that asks its LuckyNumberActivity to load a native ad through loadNativeAd()
 * each time it is invoked, then returns Unit.INSTANCE.
 */
package app.listener;

import com.ixtevia.nwtes.app.LuckyNumberActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LuckyNumberRefresh extends Lambda implements Function0{
    public final LuckyNumberActivity activity;

    public LuckyNumberRefresh(LuckyNumberActivity luckyNumberActivity) {
        super(0);
        this.activity = luckyNumberActivity;
    }

    @Override
    public Object invoke() {
        activity.loadNativeAd();
        return Unit.INSTANCE;
    }

}
