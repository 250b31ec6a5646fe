package app.listener;

import app.fortune.data.TestHistory;
import com.ixtevia.nwtes.app.CollectionActivity;
import com.ixtevia.nwtes.data.MyDatabase;

import java.util.List;


/**
 * Loads the collected histories into the collection screen, then posts the view refresh to the UI
 * thread.
 */
public final class LoadCollectionTask implements Runnable{
    public final CollectionActivity activity;

    public LoadCollectionTask(CollectionActivity collectionActivity) {
        activity = collectionActivity;
    }

    @Override
    public void run() {
        try {
            List<TestHistory> all = MyDatabase.Companion.getDatabase().testHistoryDao().getCollected();
            // Rows are appended to whatever historyList already holds.
            activity.historyList.addAll(all);
            activity.runOnUiThread(new CollectionRefreshTask(activity, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
