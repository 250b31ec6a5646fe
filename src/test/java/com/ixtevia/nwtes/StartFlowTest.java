/*
 * Checks the cold start from StartActivity: the referrer lookup that sets isReady and the install
 * value, the loading of twelve horoscope entries, and how the app-open ad's state drives the move
 * to MainActivity. In these tests, state 1 is posted when a load ends or is refused, and on it the
 * observer shows a held ad, or requests another and moves on. State 2 follows a shown ad's
 * dismissal, and other values are ignored. Without any state the screen moves on by itself after
 * START_DELAY_MS.
 */
package com.ixtevia.nwtes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.ads.MobileAds;
import com.ixtevia.nwtes.app.MainActivity;
import com.ixtevia.nwtes.dms.AppOpen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.fortune.data.ConsResources;
import app.startup.AppOpenObserver;

public class StartFlowTest extends AppTestCase {

    @Test
    public void coldStartShowsTheAppOpenAdThenOpensTheMainScreen() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // settle runs the looper and waits for background threads, so the referrer setup and the
        // horoscope load have ended before the checks.
        settle();
        // No Play Store here: the referrer setup fails, and the start goes on.
        assertTrue(MyAppContext.appState.getInstance().isReady);
        assertEquals(12, ConsResources.consEntries.size());
        assertFalse(start.isFinishing());

        // The ad loads, shows and is dismissed well before delayedTask would move on.
        runFor(500);
        // Finishing shows the screen has moved on; openNext then checks that MainActivity was
        // asked for.
        assertTrue(start.isFinishing());
        openNext(start, MainActivity.class);
        // An app-open ad shows once; the next one is held for the next return to the foreground.
        assertTrue(AppOpen.companion.getInstance().isAdAvailable());
    }

    @Test
    public void withNoAdStateTheStartScreenMovesOnByItself() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create();
        StartActivity start = controller.get();
        // Removing the screen's observer before it starts leaves only the delayed move, so no ad
        // state can make it leave early.
        AppOpen.companion.getInstance().state.removeObservers(start);
        controller.start().resume().visible();
        // At 500 ms short of START_DELAY_MS the screen is still there; a further 1000 ms passes
        // the delay.
        runFor(StartActivity.START_DELAY_MS - 500);
        assertFalse(start.isFinishing());
        runFor(1000);
        assertTrue(start.isFinishing());
        openNext(start, MainActivity.class);
    }

    @Test
    public void restartedWithStartValueOneTheStartScreenOnlyCloses() {
        // With start_value 1, goNext finishes the screen without starting any other.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("start_value", 1);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        start.goNext();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aReferrerFromFb4aSetsTheInstallValue() throws Exception {
        // A referrer whose utm_source is fb4a sets installValue to 1 and stores it under
        // install_value.
        playStoreAnswers("utm_source=fb4a&utm_medium=ad");
        Robolectric.buildActivity(StartActivity.class).setup();
        settle();
        assertEquals(1, MyAppContext.appState.getInstance().installValue);
        assertEquals(1, MyAppContext.appState.getInstance().getPreferences().getInt("install_value", 0));
        assertTrue(MyAppContext.appState.getInstance().isReady);
    }

    @Test
    public void anotherReferrerLeavesTheInstallValueAtZero() throws Exception {
        // Any other source leaves installValue at 0 and stores no install_value key at all, while
        // isReady is still set.
        playStoreAnswers("utm_source=google-play&utm_medium=organic");
        Robolectric.buildActivity(StartActivity.class).setup();
        settle();
        assertTrue(MyAppContext.appState.getInstance().isReady);
        assertEquals(0, MyAppContext.appState.getInstance().installValue);
        assertFalse(MyAppContext.appState.getInstance().getPreferences().contains("install_value"));
    }

    @Test
    public void aFailedAppOpenLoadAsksForAnotherAd() throws Exception {
        MobileAds.setLoadsFail(true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        AppOpen appOpen = AppOpen.companion.getInstance();
        // settle runs the looper without moving its clock, so the load that the start began is
        // still pending.
        assertTrue(appOpen.isLoading);
        runFor(150);
        // Failed: state 1 reached the observer, which found no ad, started a new request and moved on.
        assertEquals(1, appOpen.state.getValue());
        assertFalse(appOpen.isAdAvailable());
        assertTrue(appOpen.isLoading);
        assertTrue(start.isFinishing());
        openNext(start, MainActivity.class);
    }

    @Test
    public void relaunchedWhileAnAppOpenAdLoadsTheStartScreenMovesOn() throws Exception {
        // A load is already in flight when the screen starts: the screen does not wait for it and
        // moves on, leaving it loading with no ad held.
        MyAppContext.appState.getInstance().isReady = true;
        AppOpen appOpen = AppOpen.companion.getInstance();
        appOpen.loadAd();
        assertTrue(appOpen.isLoading);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        assertFalse(appOpen.isAdAvailable());
        assertTrue(appOpen.isLoading);
        assertTrue(start.isFinishing());
        openNext(start, MainActivity.class);
    }

    @Test
    public void appOpenLoadAdGuards() {
        AppOpen appOpen = AppOpen.companion.getInstance();
        MyAppContext app = MyAppContext.appState.getInstance();
        // Before the referrer is known nothing is requested; state 1 is posted at once.
        app.isReady = false;
        appOpen.loadAd();
        assertFalse(appOpen.isLoading);
        assertEquals(1, appOpen.state.getValue());
        // Without a display size neither.
        app.isReady = true;
        // An adSize of 0 by 0 counts as having no display size.
        app.adSize = new android.util.Size(0, 0);
        appOpen.loadAd();
        assertFalse(appOpen.isLoading);
        // Ready: one request; a second call during it only posts state 1 again.
        app.adSize = new android.util.Size(1080, 1920);
        appOpen.loadAd();
        assertTrue(appOpen.isLoading);
        // The state is set to 0 first so that the repeated call's post of 1 can be seen.
        appOpen.state.setValue(0);
        appOpen.loadAd();
        assertEquals(1, appOpen.state.getValue());
        runFor(150);
        assertTrue(appOpen.isAdAvailable());
        assertFalse(appOpen.isLoading);
        // With an ad held, loadAd requests nothing more.
        appOpen.loadAd();
        assertFalse(appOpen.isLoading);
    }

    @Test
    public void observerShowsAHeldAdOnOneIgnoresOthersAndMovesOnOnTwo() {
        // Only create is run, so the screen has not started and the test drives a separate
        // observer by hand.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create();
        StartActivity start = controller.get();
        AppOpen appOpen = AppOpen.companion.getInstance();
        // The load that onCreate started answers; the screen's own observer is not active yet.
        runFor(150);
        assertTrue(appOpen.isAdAvailable());
        AppOpenObserver observer = new AppOpenObserver(start);
        // null and -1 are ignored: the held ad stays.
        observer.onChanged(null);
        observer.onChanged(-1);
        assertTrue(appOpen.isAdAvailable());
        observer.onChanged(1);
        runFor(50);
        // Shown and dismissed: the next ad is being loaded and state 2 is posted.
        assertFalse(appOpen.isAdAvailable());
        assertTrue(appOpen.isLoading);
        assertEquals(2, appOpen.state.getValue());
        assertFalse(start.isFinishing());
        // Starting the screen makes its own observer active; it receives the latest value, 2, and
        // moves on.
        controller.start();
        assertTrue(start.isFinishing());
        openNext(start, MainActivity.class);
    }

    /** Plays the Play Store's part: an install referrer service that answers with the referrer. */
    private static void playStoreAnswers(String referrer) {
        // The package, service name and bind action must match what the install referrer client
        // looks for, so that its bind reaches the stub below.
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = service.getPackageName();
        playStore.versionCode = 80837300;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(
                service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                service, new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle answer = new Bundle();
                        answer.putString("install_referrer", referrer);
                        return answer;
                    }
                });
    }
}
