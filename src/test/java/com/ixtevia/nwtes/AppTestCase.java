package com.ixtevia.nwtes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.ixtevia.nwtes.data.MyDatabase;
import com.ixtevia.nwtes.data.MyDatabaseFactory;
import com.ixtevia.nwtes.dms.AppOpen;
import com.ixtevia.nwtes.dms.Factory;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.fortune.data.ConsResources;
import app.fortune.data.TestHistory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's Robolectric tests. Robolectric keeps one class loader for all tests, so the
 * app's process-wide singletons are put back to their first state after each test, as a new
 * process would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void resetProcessState() throws Exception {
        settle();
        if (MyDatabase.database.isInitialized()) {
            MyDatabase.Companion.getDatabase().close();
        }
        resetLazy(MyDatabase.database, MyDatabaseFactory.INSTANCE);
        resetLazy(AppOpen.lazyInstance, Factory.INSTANCE);
        resetLazy(InterstitialAdManager.lazyInstance, (Function0<Object>) InterstitialAdManager::new);
        resetLazy(NativeAdManager.lazyInstance, (Function0<Object>) NativeAdManager::new);
        ConsResources.consEntries.clear();
        MobileAds.setLoadsFail(false);
    }

    private static void resetLazy(Lazy lazy, Function0<?> initializer) throws Exception {
        Field init = lazy.getClass().getDeclaredField("initializer");
        init.setAccessible(true);
        init.set(lazy, initializer);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null));
    }

    /** Lets the main looper's clock run for the given time, in small steps. */
    public static void runFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper and waits for the app's own background threads until both stay quiet. */
    public static void settle() throws InterruptedException {
        int quietRounds = 0;
        while (quietRounds < 3) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = false;
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("Thread-") && thread.isAlive()) {
                    thread.join(10000);
                    if (thread.isAlive()) throw new AssertionError(thread + " does not end");
                    busy = true;
                }
            }
            quietRounds = busy ? 0 : quietRounds + 1;
            Thread.sleep(10);
        }
    }

    /** Starts a screen and shows its window. */
    public static <T extends Activity> T launch(Class<T> screen) {
        return show(Robolectric.buildActivity(screen).setup().get());
    }

    /** Makes the activity's window visible, as the window manager does once it is on screen. */
    public static <T extends Activity> T show(T activity) {
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        runFor(50);
        return activity;
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return show(Robolectric.buildActivity(expected, next).setup().get());
    }

    /** Runs a record-store call off the main thread, as the app does. */
    public static <T> T offMain(java.util.concurrent.Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                error.set(e);
            }
        }, "test-store");
        thread.start();
        thread.join();
        if (error.get() != null) throw error.get();
        return result.get();
    }

    public static List<TestHistory> storedRecords() throws Exception {
        return offMain(() -> MyDatabase.Companion.getDatabase().testHistoryDao().getAll());
    }

    public static void store(TestHistory record) throws Exception {
        offMain(() -> {
            MyDatabase.Companion.getDatabase().testHistoryDao().insert(record);
            return null;
        });
    }
}
