package com.ixtevia.nwtes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.startup.InitializationProvider;

import com.ixtevia.nwtes.app.MainActivity;
import com.ixtevia.nwtes.app.SettingActivity;
import com.ixtevia.nwtes.dms.AppOpen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Checks what the app-open manager does when the app comes back to the foreground. After the
 * startup provider is set up, MainActivity is stopped and restarted, first with no ad held and
 * then with one held. The checks are made on the tracked current activity, the held ad, the
 * loading flag and the posted state.
 */
public class ForegroundTest extends AppTestCase {

    /** One test: the process lifecycle is attached once per test process. */
    @Test
    public void backInTheForegroundAHeldAdIsShownElseStateTwoIsPosted() {
        // Set up before any activity is built, after which AppOpen tracks main as its current
        // activity.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.hoesd.toetins.androidx-startup");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppOpen appOpen = AppOpen.companion.getInstance();
        assertSame(main.get(), appOpen.currentActivity);

        // No ad held: the return posts state 2.
        main.pause().stop();
        // The 1000 ms run lets the stop take effect, after which no current activity is tracked.
        runFor(1000);
        assertNull(appOpen.currentActivity);
        main.restart().resume();
        assertEquals(2, appOpen.state.getValue());

        // An ad held: it is shown over the current screen, cleared once dismissed, and the next
        // one is loaded.
        MyAppContext.appState.getInstance().isReady = true;
        appOpen.loadAd();
        runFor(150);
        assertTrue(appOpen.isAdAvailable());
        main.pause().stop();
        runFor(1000);
        // Starting another screen brings the app back: the held ad is shown over it and dismissed
        // within 50 ms, the next load starts and answers within 150 ms, and state 1 is posted.
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        runFor(50);
        assertFalse(appOpen.isAdAvailable());
        assertNull(appOpen.currentActivity);
        assertTrue(appOpen.isLoading);
        runFor(150);
        assertTrue(appOpen.isAdAvailable());
        assertEquals(1, appOpen.state.getValue());
        setting.pause().stop();
    }
}
