/*
 * Shows a menu whose rows each start one activity, while the back button just finishes.
 */
package com.ixtevia.nwtes.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hoesd.toetins.R;

/**
 * Settings: rows that open the history, the collection and the about screen.
 */
public final class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // finish returns to whichever screen started this one.
        findViewById(R.id.backAction).setOnClickListener(v -> finish());
        // Each row starts a new activity without finishing this one, so going back from it returns
        // here.
        findViewById(R.id.historyItem).setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        findViewById(R.id.collectionItem).setOnClickListener(v -> startActivity(new Intent(this, CollectionActivity.class)));
        findViewById(R.id.aboutItem).setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }
}
