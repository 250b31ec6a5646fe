/*
 * Sets the about layout and wires its back button.
 */
package com.ixtevia.nwtes.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.hoesd.toetins.R;

import app.listener.ActionClickListener;

/**
 * Shows the app's name.
 */
public final class AboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The 0 passed picks which action ActionClickListener takes for this screen's back button.
        findViewById(R.id.backAction).setOnClickListener(new ActionClickListener(this, 0));
    }
}
