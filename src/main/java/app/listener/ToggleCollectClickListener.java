package app.listener;

import android.view.View;

import app.fortune.data.TestHistory;
import com.ixtevia.nwtes.app.TestResultActivity;

/**
 * Flips the record's collection flag between 0 and 1, shows it on the collect button and saves
 * it off the main thread. A null record does nothing.
 */
public final class ToggleCollectClickListener implements View.OnClickListener {
    public final TestHistory history;
    public final TestResultActivity activity;

    public ToggleCollectClickListener(TestHistory testHistory, TestResultActivity testResultActivity) {
        history = testHistory;
        activity = testResultActivity;
    }

    @Override
    public void onClick(View v) {
        if (history == null) {
            return;
        }
        history.collection = history.collection == 1 ? 0 : 1;
        activity.viewBinding.collectAction.setSelected(history.collection == 1);
        new Thread(new CollectionRefreshTask(history, 1)).start();
    }
}
