/*
 * Exercises the result screen, opened with an intent whose "name_str" extra holds a TestHistory.
 * The screen shows the names and score, maps the score to one entry of the result string array and
 * writes that entry's index back to the stored record. It also shows and saves the rating through
 * preferences, toggles the stored collection flag and still opens when no record is passed. Back
 * and more each consume the interstitial and finish the screen. A native ad is fetched on open or
 * taken from a load already in flight, and the ad card is hidden when the ad config turns native
 * ads off.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;
import com.ixtevia.nwtes.MyAppContext;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.fortune.data.TestHistory;

public class TestResultTest extends AppTestCase {

    /**
     * Builds and sets up the screen with the record as the extra, or with no extra when record is
     * null, then shows it. The controller is returned so that a test can drive the screen on to
     * destroy.
     */
    private static ActivityController<TestResultActivity> open(TestHistory record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestResultActivity.class);
        if (record != null) intent.putExtra("name_str", record);
        ActivityController<TestResultActivity> controller = Robolectric.buildActivity(TestResultActivity.class, intent).setup();
        show(controller.get());
        return controller;
    }

    @Test
    public void showsTheRecordAndItsBandAndStoresTheBand() throws Exception {
        TestHistory record = new TestHistory(1, "Ann", "Bob", "", "", 85, 1, 0, 0);
        store(record);
        TestResultActivity result = open(record).get();
        settle();
        String[] bands = result.getResources().getStringArray(R.array.result);
        assertEquals("Ann", result.viewBinding.mName.getText().toString());
        assertEquals("Bob", result.viewBinding.otherName.getText().toString());
        assertEquals("85", result.viewBinding.match.getText().toString());
        // 85 falls in band 1, which covers 80 to 89, and that band number is what gets stored as
        // the record's index.
        assertEquals(bands[1], result.viewBinding.resultText.getText().toString());
        assertEquals(1, storedRecords().get(0).index);
    }

    @Test
    public void scoreBandsAtTheirEdgesAndOutOfRange() {
        // Each pair is a score and its expected band, in ten-point steps: 90 to 100 is band 0 and
        // 30 to 39 is band 6. Both edges of every band are tested.
        int[][] edges = {{100, 0}, {90, 0}, {89, 1}, {80, 1}, {79, 2}, {70, 2}, {69, 3}, {60, 3}, {59, 4}, {50, 4},
                {49, 5}, {40, 5}, {39, 6}, {30, 6}};
        String[] bands = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.result);
        for (int[] edge : edges) {
            TestResultActivity result = open(new TestHistory(0, "a", "b", "", "", edge[0], 1, 0, 0)).get();
            assertEquals("score " + edge[0], bands[edge[1]], result.viewBinding.resultText.getText().toString());
        }
        // Out of range: the fifth or the sixth entry.
        for (int score : new int[] {29, 101, -5}) {
            String shown = open(new TestHistory(0, "a", "b", "", "", score, 1, 0, 0)).get().viewBinding.resultText.getText().toString();
            assertTrue("score " + score, shown.equals(bands[4]) || shown.equals(bands[5]));
        }
    }

    @Test
    public void theRatingShowsTheSavedValueAndSavesANewOne() {
        // The value is stored before the screen opens so that the rating bar starts from it.
        MyAppContext.appState.getInstance().getPreferences().edit().putFloat("rate_value", 3f).apply();
        TestResultActivity result = open(new TestHistory(0, "a", "b", "", "", 50, 1, 0, 0)).get();
        assertEquals(3f, result.viewBinding.rating.getRating(), 0f);
        // setRating alone must persist the new value; no save click is involved.
        result.viewBinding.rating.setRating(5f);
        assertEquals(5f, MyAppContext.appState.getInstance().getPreferences().getFloat("rate_value", 0f), 0f);
    }

    @Test
    public void collectFlipsTheStoredFlagAndBack() throws Exception {
        TestHistory record = new TestHistory(1, "Ann", "Bob", "", "", 60, 1, 0, 0);
        store(record);
        TestResultActivity result = open(record).get();
        // Each click flips the flag, and the store is read after settle, so the write must be
        // finished by then; the second click brings the flag back to 0.
        result.viewBinding.collectAction.performClick();
        settle();
        assertTrue(result.viewBinding.collectAction.isSelected());
        assertEquals(1, storedRecords().get(0).collection);
        result.viewBinding.collectAction.performClick();
        settle();
        assertFalse(result.viewBinding.collectAction.isSelected());
        assertEquals(0, storedRecords().get(0).collection);
    }

    @Test
    public void withNoRecordTheScreenStillOpensAndCollectDoesNothing() throws Exception {
        // With no extra, the name field stays empty, and the collect click adds no row to the
        // empty store.
        TestResultActivity result = open(null).get();
        assertEquals("", result.viewBinding.mName.getText().toString());
        result.viewBinding.collectAction.performClick();
        settle();
        assertFalse(result.viewBinding.collectAction.isSelected());
        assertTrue(storedRecords().isEmpty());
    }

    @Test
    public void backAndMoreShowTheInterstitialAndClose() {
        InterstitialAdManager interstitials = InterstitialAdManager.holder.get();
        TestResultActivity first = open(null).get();
        // ShowAdRunnable, posted on open, loads the interstitial.
        runFor(150);
        assertEquals(1, interstitials.ads.size());
        first.viewBinding.backAction.performClick();
        assertTrue(interstitials.ads.isEmpty());
        assertTrue(first.isFinishing());

        TestResultActivity second = open(null).get();
        runFor(150);
        assertEquals(1, interstitials.ads.size());
        second.viewBinding.more.performClick();
        assertTrue(interstitials.ads.isEmpty());
        assertTrue(second.isFinishing());
    }

    @Test
    public void aNativeAdLoadInFlightIsBoundWhenItArrivesAndDestroyedOnClose() {
        NativeAdManager nativeAds = NativeAdManager.holder.get();
        // The load is started before the screen exists, so the ad arrives while the screen is
        // already open and must still be bound to its card.
        nativeAds.fetchAd("unit", false, null);
        ActivityController<TestResultActivity> controller = open(null);
        TestResultActivity result = controller.get();
        runFor(150);
        assertEquals("Sponsored", result.viewBinding.adUnified.adHeadline.getText().toString());
        // The ad is not destroyed merely by being bound; it is destroyed only when the controller
        // drives the activity through destroy below.
        assertFalse(result.adController.ad.destroyed);
        controller.pause().stop().destroy();
        assertTrue(result.adController.ad.destroyed);
        assertNull(nativeAds.showCallback);
    }

    @Test
    public void aNativeAdIsFetchedOnOpenAndTheCardHidesWhenNativeAdsAreOff() {
        TestResultActivity result = open(null).get();
        runFor(150);
        assertEquals("Sponsored", result.viewBinding.adUnified.adHeadline.getText().toString());
        // Two were asked for: one is bound, one is held for the next screen.
        assertEquals(1, NativeAdManager.holder.get().ads.size());

        // Setting nativeSelect to 0 on the shared ad config before the next open makes that screen
        // hide its native card.
        MyAppContext.appState.getInstance().adConfig.nativeSelect = 0;
        TestResultActivity off = open(null).get();
        assertEquals(android.view.View.GONE, off.viewBinding.adUnified.root.getVisibility());
    }
}
