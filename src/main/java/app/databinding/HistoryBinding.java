/*
 * Wraps an inflated activity_history layout and looks up its clear button, empty view and list
 * once, so HistoryActivity can read them as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hoesd.toetins.R;

/**
 * Views of activity_history; contentView is the list.
 */
public final class HistoryBinding {
    public final LinearLayoutCompat root;
    public final TextView clearAction;
    public final TextView emptyView;
    public final RecyclerView contentView;

    private HistoryBinding(LinearLayoutCompat root) {
        this.root = root;
        this.clearAction = root.findViewById(R.id.clearAction);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.contentView = root.findViewById(R.id.contentView);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must pass root to
     * setContentView. The cast requires the layout's top view to be a LinearLayoutCompat.
     */
    public static HistoryBinding inflate(LayoutInflater inflater) {
        return new HistoryBinding((LinearLayoutCompat) inflater.inflate(R.layout.activity_history, null, false));
    }
}
