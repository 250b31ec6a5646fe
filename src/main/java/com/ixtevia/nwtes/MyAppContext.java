package com.ixtevia.nwtes;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Size;

import com.google.android.gms.ads.MobileAds;
import com.ixtevia.nwtes.dms.AppOpen;

import app.fortune.data.Profile;
import app.startup.AdInitListener;

/**
 * The application: holds the app-wide state that the screens and the ad managers read.
 */
public final class MyAppContext extends Application {
    public static final AppState appState = new AppState();
    public static MyAppContext instance;

    /** Set once the install referrer has been looked up; AppOpen loads no ad before that. */
    public boolean isReady = false;
    public Size adSize = new Size(0, 0);
    /** 1 sends a return to the foreground back through the start screen. */
    public int startMode = 0;
    public boolean adsEnabled = true;
    public Profile adConfig = new Profile();
    public int installValue = 0;

    public static final class AppState {
        public final MyAppContext getInstance() {
            return instance;
        }
    }

    public final SharedPreferences getPreferences() {
        return getSharedPreferences("nts-prefs", MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        installValue = getPreferences().getInt("install_value", 0);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        adSize = new Size(metrics.widthPixels, metrics.heightPixels);
        MobileAds.initialize(this, AdInitListener.instance);
        // Built here so that its activity and process lifecycle callbacks are registered.
        AppOpen.companion.getInstance();
    }
}
