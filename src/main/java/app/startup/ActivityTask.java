package app.startup;

import com.ixtevia.nwtes.StartActivity;
import com.ixtevia.nwtes.app.HistoryActivity;
import com.ixtevia.nwtes.data.MyDatabase;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ClearHistoryAdapterRunnable;

/**
 * Behaviour depends on type: 0 advances a StartActivity, and any other value clears history for a
 * HistoryActivity. The target must match the type or the cast fails.
 */
public final class ActivityTask implements Runnable {
    public final int type;
    public final AppCompatActivity target;

    @Override
    public final void run() {
        int i = this.type;
        AppCompatActivity contextHolder = this.target;
        switch (i) {
            case 0:
                StartActivity this$0 = (StartActivity) contextHolder;
                int requestCode = StartActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.goNext();
                return;
            default:
                HistoryActivity this$02 = (HistoryActivity) contextHolder;
                int requestCode2 = HistoryActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                try {
                    MyDatabase.Companion.getDatabase().testHistoryDao().deleteAll();
                    // The list refresh is posted to the UI thread. On failure the exception is
                    // only logged and the list stays as it was.
                    this$02.runOnUiThread(new ClearHistoryAdapterRunnable(this$02));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public ActivityTask(AppCompatActivity contextHolder, int i) {
        this.type = i;
        this.target = contextHolder;
    }

}
