/*
 * Runs one of two jobs chosen by an integer code: code 0 treats the target as a StartActivity and
 * advances it with goNext, while any other code treats it as a HistoryActivity, deletes every row
 * through the history DAO, then posts a runnable to the UI thread to clear the list.
 */
package app.startup;

import com.ixtevia.nwtes.StartActivity;
import com.ixtevia.nwtes.app.HistoryActivity;
import com.ixtevia.nwtes.data.MyDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.ClearHistoryAdapterRunnable;

public final class ActivityTask implements Runnable {
    public final int type;
    public final AppCompatActivity target;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                StartActivity startActivity = (StartActivity) target;
                startActivity.goNext();
                return;
            default:
                HistoryActivity historyActivity = (HistoryActivity) target;
                // Only the adapter update is sent to the UI thread; the delete runs on the
                // caller's thread. An exception from either step is printed and swallowed.
                try {
                    MyDatabase.Companion.getDatabase().testHistoryDao().deleteAll();
                    historyActivity.runOnUiThread(new ClearHistoryAdapterRunnable(historyActivity));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public ActivityTask(AppCompatActivity activity, int i) {
        this.type = i;
        this.target = activity;
    }

}
