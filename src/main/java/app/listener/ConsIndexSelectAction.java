/*
 * Two-argument Kotlin function that runs when an entry in ChangeConsActivity's list is picked. It
 * stores the picked position in shared preferences, marks only that entry of consList as selected
 * and tells the adapter to redraw the whole list. The first argument is ignored, and the second
 * must be a Number.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.fortune.data.ConsEntity;
import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.app.ChangeConsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConsIndexSelectAction extends Lambda implements Function2 {
    public final ChangeConsActivity activity;

    @Override
    public Object invoke(Object view, Object position) {
        int selected = ((Number) position).intValue();
        // The same position is saved under both "cons_index" and "cons_day_index", each with its
        // own asynchronous apply().
        MyAppContext.appState.getInstance().getPreferences().edit().putInt("cons_index", selected).apply();
        MyAppContext.appState.getInstance().getPreferences().edit().putInt("cons_day_index", selected).apply();
        int i = 0;
        for (ConsEntity next : this.activity.consList) {
            int i2 = i + 1;
            // The index check fails only if the counter wraps past Integer.MAX_VALUE. Example:
            // with selected 2 and three entries, the flags end up false, false, true.
            if (i >= 0) {
                next.isSelect = i == selected;
                i = i2;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public ConsIndexSelectAction(ChangeConsActivity changeConsActivity) {
        super(2);
        this.activity = changeConsActivity;
    }

}
