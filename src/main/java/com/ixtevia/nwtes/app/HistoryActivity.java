/*
 * Loads all records from the database on a background thread. Back on the UI thread it either
 * fills the shared list or runs HoroscopeLoadTask kind 1. The clear button runs ActivityTask kind
 * 1 on its own thread.
 */
package com.ixtevia.nwtes.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevia.nwtes.data.MyDatabase;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HistoryBinding;
import app.fortune.data.TestHistory;
import app.startup.ActivityTask;
import app.startup.HoroscopeLoadTask;

/**
 * Every stored test record; the clear button deletes them all.
 */
public final class HistoryActivity extends AppCompatActivity {

    public HistoryBinding viewBinding;
    public final ArrayList<TestHistory> historyList = new ArrayList<>();
    /**
     * The adapter wraps historyList by reference, so ClearHistoryAdapterRunnable can clear that
     * list and notify this adapter.
     */
    public final RecordAdapter adapter = new RecordAdapter(historyList);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = HistoryBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.root);
        viewBinding.contentView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.contentView.setAdapter(adapter);
        viewBinding.clearAction.setOnClickListener(v -> new Thread(new ActivityTask(this, 1)).start());
        new Thread(() -> {
            // getAll runs off the main thread. The result goes back through runOnUiThread because
            // the list and adapter are touched only there.
            List<TestHistory> all = MyDatabase.Companion.getDatabase().testHistoryDao().getAll();
            // With no record, HoroscopeLoadTask kind 1 shows the empty view instead of the list.
            runOnUiThread(all.isEmpty() ? new HoroscopeLoadTask(this, 1) : () -> {
                historyList.addAll(all);
                adapter.notifyDataSetChanged();
            });
        }).start();
    }
}
