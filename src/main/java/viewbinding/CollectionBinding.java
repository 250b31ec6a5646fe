/*
 * Inflates the collection screen's layout and finds its back button, empty-state text, list and
 * loading panel once, keeping them in final fields. The constructor is private, so inflate is the
 * only way to build one.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hoesd.toetins.R;

/**
 * Views of activity_collection.
 */
public final class CollectionBinding {
    public final LinearLayoutCompat root;
    public final ImageView backAction;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat loadingView;

    private CollectionBinding(LinearLayoutCompat root) {
        this.root = root;
        this.backAction = root.findViewById(R.id.backAction);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static CollectionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back unattached and
        // the caller must set it as content; the cast requires the layout's root to be a
        // LinearLayoutCompat.
        return new CollectionBinding((LinearLayoutCompat) inflater.inflate(R.layout.activity_collection, null, false));
    }
}
