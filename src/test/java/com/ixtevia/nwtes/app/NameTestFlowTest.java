/*
 * Exercises the name screen. Two typed names are shown in the testing panel, appended to the store
 * after any rows already there, and passed on to the result screen. Pressing Done on the keyboard
 * with the second field empty puts the no_name string in its place, both on screen and in the
 * stored record. The back test builds the activity through a controller so that it can later drive
 * it to destroy and check that the native ad on the card is released.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.fortune.data.TestHistory;

public class NameTestFlowTest extends AppTestCase {

    @Test
    public void twoNamesAreTestedSavedAndTheResultOpens() throws Exception {
        // A row is stored first so the new record becomes the second row; its id of 2 shows that
        // ids keep counting, and that id 0 given here is replaced on insert.
        store(new TestHistory(0, "a", "b", "", "", 50, 1, 0, 0));
        NameActivity name = launch(NameActivity.class);
        name.viewBinding.mName.setText("Ann");
        name.viewBinding.otherName.setText("Bob");
        name.viewBinding.startTest.performClick();
        runFor(1500);
        settle();

        assertEquals(View.VISIBLE, name.findViewById(R.id.testing).getVisibility());
        assertEquals("Ann", name.viewBinding.mNameText.getText().toString());
        assertEquals("Bob", name.viewBinding.otherNameText.getText().toString());
        List<TestHistory> stored = storedRecords();
        assertEquals(2, stored.size());
        TestHistory saved = stored.get(1);
        assertEquals(2, saved.id);
        assertEquals("Ann", saved.mName);
        assertEquals("Bob", saved.otherName);
        assertEquals(1, saved.type);
        // The match value varies; only the range [30, 100) is fixed.
        assertTrue(saved.matchValue >= 30 && saved.matchValue < 100);
        TestResultActivity result = openNext(name, TestResultActivity.class);
        assertEquals("Ann", result.viewBinding.mName.getText().toString());
    }

    @Test
    public void doneOnTheKeyboardWithAnEmptyNameUsesNoName() throws Exception {
        NameActivity name = launch(NameActivity.class);
        name.viewBinding.mName.setText("Ann");
        name.viewBinding.otherName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        runFor(1500);
        settle();
        String noName = name.getString(R.string.no_name);
        // The empty field is replaced with the no_name string rather than left empty, unlike the
        // lucky-number screen's empty number.
        assertEquals(noName, name.viewBinding.otherNameText.getText().toString());
        TestHistory saved = storedRecords().get(0);
        assertEquals("Ann", saved.mName);
        assertEquals(noName, saved.otherName);
        openNext(name, TestResultActivity.class);
    }

    @Test
    public void backShowsTheInterstitialResetsTheNativeAdsAndCloses() {
        // The controller is kept so that pause, stop and destroy can be driven at the end of the
        // test.
        ActivityController<NameActivity> controller = Robolectric.buildActivity(NameActivity.class).setup();
        NameActivity name = show(controller.get());
        runFor(150);
        InterstitialAdManager interstitials = InterstitialAdManager.holder.get();
        NativeAdManager nativeAds = NativeAdManager.holder.get();
        // Both ads loaded on open; the card shows the first native ad, the second is held.
        assertEquals(1, interstitials.ads.size());
        assertEquals(View.VISIBLE, name.viewBinding.adUnified.root.getVisibility());
        assertEquals("Sponsored", name.viewBinding.adUnified.adHeadline.getText().toString());
        assertEquals(1, nativeAds.ads.size());
        name.findViewById(R.id.backAction).performClick();
        assertTrue(interstitials.ads.isEmpty());
        assertNull(nativeAds.showCallback);
        assertTrue(name.isFinishing());
        controller.pause().stop().destroy();
        // The native ad held by the screen's ad controller is expected to be destroyed once the
        // activity itself goes through destroy.
        assertTrue(name.getAdController().ad.destroyed);
    }
}
