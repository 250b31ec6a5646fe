package app.listener;

import app.fortune.data.TestHistory;
import com.ixtevia.nwtes.app.CollectionActivity;
import com.ixtevia.nwtes.data.MyDatabase;

import java.util.List;

import runtime.NullChecks;
import tasks.MultiTaskRunnable;

/**
 * Loads every stored history into the collection screen, then posts the view refresh to the UI
 * thread.
 */
public final class LoadCollectionTask implements Runnable{
    public final CollectionActivity activity;

    public LoadCollectionTask(CollectionActivity collectionActivity) {
        activity = collectionActivity;
    }

    @Override
    public void run() {
        CollectionActivity collectionActivity = this.activity;
        int i = CollectionActivity.INITIAL_FLAG;
        NullChecks.checkParameter(collectionActivity, "this$0");
        try {
            List<TestHistory> all = MyDatabase.Companion.getDatabase().testHistoryDao().getAll();
            // Rows are appended to whatever historyList already holds.
            collectionActivity.historyList.addAll(all);
            collectionActivity.runOnUiThread(new MultiTaskRunnable(collectionActivity, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
