package com.ixtevia.nwtes;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.ixtevia.nwtes.app.MainActivity;
import com.ixtevia.nwtes.dms.AppOpen;

import app.startup.ActivityTask;
import app.startup.AppOpenObserver;
import app.startup.HoroscopeLoadTask;
import app.startup.InstallReferrerListener;
import app.viewbinding.ActivityStartBinding;

/**
 * Launcher screen: loads the horoscopes, looks up the install referrer, then waits for the app-open
 * ad (AppOpenObserver) or for delayedTask before it opens the main screen.
 */
public final class StartActivity extends AppCompatActivity {
    /** How long the start screen waits for an app-open ad state before it moves on by itself. */
    public static final long START_DELAY_MS = 8000;

    public ActivityStartBinding viewBinding;
    public final ActivityTask delayedTask = new ActivityTask(this, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.rootLayout);
        viewBinding.rootLayout.postDelayed(delayedTask, START_DELAY_MS);
        AppOpen.companion.getInstance().state.observe(this, new AppOpenObserver(this));
        new Thread(new HoroscopeLoadTask(this, 0)).start();
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this).build();
        client.startConnection(new InstallReferrerListener(client, this));
    }

    public final void onReferrerReady() {
        MyAppContext.appState.getInstance().isReady = true;
    }

    public final void startLoading() {
        AppOpen.companion.getInstance().loadAd();
    }

    public final void goNext() {
        if (getIntent().getIntExtra("start_value", 0) != 1) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
