/*
 * Builds one list entry per sign from two parallel string arrays and marks the saved choice. It
 * shows them through ConsAdapter, sends taps to ConsIndexSelectAction and sends the back button to
 * ChangeConsClickListener.
 */
package com.ixtevia.nwtes.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.MyAppContext;

import java.util.ArrayList;

import app.ads.InterstitialAdManager;
import app.fortune.data.ConsEntity;
import app.listener.ChangeConsClickListener;
import app.listener.ConsIndexSelectAction;

/**
 * The twelve signs with their date ranges; the one saved under "cons_index" is marked.
 */
public final class ChangeConsActivity extends AppCompatActivity {
    public final ArrayList<ConsEntity> consList = new ArrayList<>();
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAdManager.load(InterstitialAdManager.holder.get());
        setContentView(R.layout.activity_change_cons);
        String[] names = getResources().getStringArray(R.array.cons_names);
        String[] dates = getResources().getStringArray(R.array.cons_dates);
        // Defaults to 0, so with nothing saved the first sign is marked.
        int selected = MyAppContext.appState.getInstance().getPreferences().getInt("cons_index", 0);
        // The loop runs over names, so dates must have at least as many entries or dates[i]
        // throws. A saved index outside 0 to names.length-1 marks no row.
        for (int i = 0; i < names.length; i++) {
            consList.add(new ConsEntity(names[i], dates[i], i == selected));
        }
        // The adapter holds consList itself, so later edits to the list, followed by a notify
        // call, reach the rows.
        adapter = new ConsAdapter(consList, new ConsIndexSelectAction(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.backAction).setOnClickListener(new ChangeConsClickListener(this));
    }
}
