/*
 * Background task that gives a test history an id one past the DAO's current row count, inserts
 * it, and then posts an OpenTestResultRunnable to the UI thread. If the database call fails, the
 * exception is printed and the runnable is still posted.
 */
package app.listener;

import androidx.appcompat.app.AppCompatActivity;

import app.fortune.data.TestHistory;
import com.ixtevia.nwtes.data.MyDatabase;

public final class HistoryRecordRunnable implements Runnable{
    public final TestHistory history;
    public final AppCompatActivity activity;

    public HistoryRecordRunnable(TestHistory testHistory, AppCompatActivity appCompatActivity) {
        history = testHistory;
        activity = appCompatActivity;
    }

    @Override
    public void run() {

        try {
            MyDatabase.Companion companion = MyDatabase.Companion;
            // Example: with 4 rows stored, the new id is 5.
            history.id = companion.getDatabase().testHistoryDao().getCount() + 1;
            companion.getDatabase().testHistoryDao().insert(history);
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.runOnUiThread(new OpenTestResultRunnable(activity, history));
    }
}
