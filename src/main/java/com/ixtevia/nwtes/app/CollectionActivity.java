/*
 * Shows stored records through RecordAdapter, with the list filled by LoadCollectionTask on a
 * background thread.
 */
package com.ixtevia.nwtes.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.fortune.data.TestHistory;
import app.listener.CollectionCloseClickListener;
import app.listener.LoadCollectionTask;
import viewbinding.CollectionBinding;

/**
 * The records collected on the result screen.
 */
public final class CollectionActivity extends AppCompatActivity {
    public CollectionBinding viewBinding;
    public final ArrayList<TestHistory> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = CollectionBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.root);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds historyList by reference and starts with no rows.
        viewBinding.recyclerView.setAdapter(new RecordAdapter(historyList));
        viewBinding.backAction.setOnClickListener(new CollectionCloseClickListener(this));
        // Started last, after the adapter is attached, so its result lands in a list the view
        // already shows.
        new Thread(new LoadCollectionTask(this)).start();
    }
}
