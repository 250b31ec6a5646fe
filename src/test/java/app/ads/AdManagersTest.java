/*
 * Checks the interstitial and native ad managers against the test ad library, whose loads answer
 * within the 150 ms that each test runs the looper for, and which MobileAds.setLoadsFail can make
 * fail. The interstitial tests cover the guard against a second request while one is in flight,
 * the failure path, the three ad switches and show. The native tests cover replacing a waiting
 * callback, reset, failure, and the callback that runs at once when nothing needs loading.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixtevia.nwtes.AppTestCase;
import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.app.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AdManagersTest extends AppTestCase {

    /**
     * Builds a Kotlin callback that only counts its calls, so a test can tell whether, and how
     * often, a manager ran the callback it was given; it returns Unit.INSTANCE because a
     * Function0<Unit> must return a value to Java.
     */
    private static Function0<Unit> counting(AtomicInteger calls) {
        return () -> {
            calls.incrementAndGet();
            return Unit.INSTANCE;
        };
    }

    @Test
    public void interstitialLoadsOnceWhileInFlightAndAFailureClearsLoading() {
        InterstitialAdManager manager = InterstitialAdManager.holder.get();
        InterstitialAdManager.load(manager);
        assertTrue(manager.loading);
        // A second load while the first is in flight must not start another request: after the run
        // exactly one ad is held.
        InterstitialAdManager.load(manager);
        runFor(150);
        assertEquals(1, manager.ads.size());
        assertFalse(manager.loading);
        // With an ad held nothing more is requested and a waiting caller is told at once.
        AtomicInteger calls = new AtomicInteger();
        manager.loadCallback = counting(calls);
        InterstitialAdManager.load(manager);
        assertFalse(manager.loading);
        assertEquals(1, calls.get());

        // With the held ads cleared and loads failing, the failure path is checked: the callback
        // set after the request went out still runs once when the load answers, taking calls from
        // 1 to 2, then it is cleared and loading drops back to false.
        manager.ads.clear();
        MobileAds.setLoadsFail(true);
        InterstitialAdManager.load(manager);
        manager.loadCallback = counting(calls);
        runFor(150);
        assertFalse(manager.loading);
        assertTrue(manager.ads.isEmpty());
        assertEquals(2, calls.get());
        assertNull(manager.loadCallback);
    }

    @Test
    public void interstitialRequestsNothingWhenAnyAdSettingIsOff() {
        InterstitialAdManager manager = InterstitialAdManager.holder.get();
        MyAppContext app = MyAppContext.appState.getInstance();
        // Each of adsEnabled, allSelect and fullSelect is switched off in turn while the others
        // are on; none of the three loads may start a request, so nothing is loading and no ad
        // arrives even after the run.
        app.adsEnabled = false;
        InterstitialAdManager.load(manager);
        app.adsEnabled = true;
        app.adConfig.allSelect = 0;
        InterstitialAdManager.load(manager);
        app.adConfig.allSelect = 1;
        app.adConfig.fullSelect = 0;
        InterstitialAdManager.load(manager);
        assertFalse(manager.loading);
        runFor(150);
        assertTrue(manager.ads.isEmpty());
    }

    @Test
    public void interstitialShowUsesTheHeldAdOnceAndReportsItsEnd() {
        MainActivity activity = launch(MainActivity.class);
        InterstitialAdManager manager = InterstitialAdManager.holder.get();
        AtomicInteger calls = new AtomicInteger();
        manager.showCallback = counting(calls);
        // With no ad held, show runs the callback at once and clears it, so calls is 1 before any
        // ad is loaded.
        InterstitialAdManager.show(manager, activity);
        assertEquals(1, calls.get());
        assertNull(manager.showCallback);

        InterstitialAdManager.load(manager);
        runFor(150);
        manager.showCallback = counting(calls);
        // With an ad loaded, show takes it out of ads at once, but the callback runs only when the
        // ad's end is reported during the following 50 ms, bringing calls to 2.
        InterstitialAdManager.show(manager, activity);
        assertTrue(manager.ads.isEmpty());
        runFor(50);
        assertEquals(2, calls.get());
        assertNull(manager.showCallback);
    }

    @Test
    public void nativeFetchWhileLoadingKeepsOnlyTheLatestCallback() {
        NativeAdManager manager = NativeAdManager.holder.get();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        manager.fetchAd("unit", false, counting(first));
        assertTrue(manager.loading);
        // A second fetch while the first load runs replaces the waiting callback: only the second
        // counter is called, once, and one ad is stored.
        manager.fetchAd("unit", false, counting(second));
        runFor(150);
        assertEquals(0, first.get());
        assertEquals(1, second.get());
        assertEquals(1, manager.ads.size());
        assertFalse(manager.loading);

        // reset drops the callback; a load in flight still stores its ad.
        NativeAd held = manager.takeAd();
        manager.fetchAd("unit", false, counting(first));
        // reset right after the fetch means the first counter stays at 0 when the load answers;
        // the answered ad is still stored, so takeAd gives a new ad and a further takeAd finds
        // none and returns null.
        manager.reset();
        runFor(150);
        assertEquals(0, first.get());
        assertTrue(manager.hasAds());
        assertTrue(held != manager.takeAd());
        assertNull(manager.takeAd());
    }

    @Test
    public void nativeFailedLoadClearsLoadingAndStillRunsTheCallback() {
        MobileAds.setLoadsFail(true);
        NativeAdManager manager = NativeAdManager.holder.get();
        AtomicInteger calls = new AtomicInteger();
        // With loads failing, the callback still runs exactly once and is then cleared, and no ad
        // is stored.
        manager.fetchAd("unit", true, counting(calls));
        runFor(150);
        assertFalse(manager.loading);
        assertFalse(manager.hasAds());
        assertEquals(1, calls.get());
        assertNull(manager.loadCallback);
    }

    @Test
    public void nativeCallbackRunsAtOnceWithAnAdHeldOrNativeAdsOff() {
        NativeAdManager manager = NativeAdManager.holder.get();
        // Passing true brings two ads from one load, against one for false in the tests above.
        manager.fetchAd("unit", true, null);
        runFor(150);
        assertEquals(2, manager.ads.size());
        NativeAd first = manager.ads.get(0);
        AtomicInteger calls = new AtomicInteger();
        // With an ad held, the fetch starts nothing and runs the callback at once; takeAd then
        // hands out the first stored ad.
        manager.fetchAd("unit", true, counting(calls));
        assertEquals(1, calls.get());
        assertFalse(manager.loading);
        assertSame(first, manager.takeAd());

        manager.ads.clear();
        // With nativeSelect at 0 and no ad held, the fetch still runs the callback at once and
        // starts no load.
        MyAppContext.appState.getInstance().adConfig.nativeSelect = 0;
        manager.fetchAd("unit", true, counting(calls));
        assertEquals(2, calls.get());
        assertFalse(manager.loading);
    }
}
