/*
 * Runnable that does one of two jobs, chosen by the kind code. Kind 0 treats the target as a
 * CollectionActivity. It reveals either the empty view or the recycler view, depending on whether
 * historyList has entries, and then hides the loading view. Because it touches views, it has to
 * run on the UI thread. Any other kind treats the target as a TestHistory and writes it back
 * through the DAO's update.
 */
package app.listener;

import android.view.View;


import com.ixtevia.nwtes.app.CollectionActivity;
import com.ixtevia.nwtes.data.MyDatabase;

import app.fortune.data.TestHistory;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.CollectionBinding;

public final class CollectionRefreshTask implements Runnable {

    public final int kind;
    public final Object target;

    public CollectionRefreshTask(Object target, int i) {
        kind = i;
        this.target = target;
    }

    @Override
    public void run() {
         switch (kind) {
             case 0: {
                 CollectionActivity collectionActivity = (CollectionActivity) target;
                 // Show the empty hint when nothing was loaded, else the list
                 View shown;
                 if (collectionActivity.historyList.isEmpty()) {
                     CollectionBinding binding = collectionActivity.viewBinding;
                     // viewBinding is read fresh each time and must be set before this runs. A
                     // null binding raises the Kotlin uninitialized-property exception.
                     if (binding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                         throw null;
                     }
                     shown = binding.emptyView;
                 } else {
                     CollectionBinding binding = collectionActivity.viewBinding;
                     if (binding == null) {
                         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                         throw null;
                     }
                     shown = binding.recyclerView;
                 }
                 shown.setVisibility(View.VISIBLE);
                 CollectionBinding binding = collectionActivity.viewBinding;
                 if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                     throw null;
                 }
                 binding.loadingView.setVisibility(View.GONE);
                 return;
             }
             default: {
                 TestHistory history = (TestHistory) target;
                 // Failures in the update are only printed, so the caller gets no signal when the
                 // row was not saved.
                 try {
                     MyDatabase.Companion.getDatabase().testHistoryDao().update(history);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
                 return;
             }
        }
    }

}
