package app.listener;

import app.startup.HoroscopeLoadTask;
import com.ixtevia.nwtes.app.HistoryActivity;

/**
 * Runs on the UI thread after the records are deleted: empties the list and shows the empty view.
 */
public final class ClearHistoryAdapterRunnable implements Runnable {
    public final HistoryActivity activity;

    public ClearHistoryAdapterRunnable(HistoryActivity historyActivity) {
        activity = historyActivity;
    }

    @Override
    public void run() {
        activity.historyList.clear();
        activity.adapter.notifyDataSetChanged();
        new HoroscopeLoadTask(activity, 1).run();
    }
}
