/*
 * Drives the fingerprint screen under Robolectric through AppTestCase helpers. Long clicks on the
 * two fingerprint areas fill both name labels, and the start button then shows the testing panel,
 * stores one record and opens the result screen with the other name. A second test checks that the
 * back button and the back key each consume the single interstitial that loads shortly after the
 * screen opens, and then finish the activity.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;

import org.junit.Test;

import app.ads.InterstitialAdManager;
import app.fortune.data.TestHistory;

public class FingerprintTestFlowTest extends AppTestCase {

    @Test
    public void bothFingersScannedThenStartSavesTheRecordAndOpensTheResult() throws Exception {
        FingerprintActivity fingerprint = launch(FingerprintActivity.class);
        String yours = fingerprint.getString(R.string.your_fingerprint);
        String other = fingerprint.getString(R.string.other_fingerprint);
        // The labels are set by long clicks, not plain clicks; a true return means a long-click
        // listener handled the event.
        assertTrue(fingerprint.viewBinding.mFingerprint.performLongClick());
        assertEquals(yours, fingerprint.viewBinding.mNameFin.getText().toString());
        assertTrue(fingerprint.viewBinding.otherFingerprint.performLongClick());
        assertEquals(other, fingerprint.viewBinding.otherNameFin.getText().toString());

        fingerprint.viewBinding.startTest.performClick();
        // The panel, the stored row and the next activity are checked only after this wait and
        // settle, so the test expects them to come from delayed work.
        runFor(1500);
        settle();
        assertEquals(View.VISIBLE, fingerprint.findViewById(R.id.testing).getVisibility());
        assertEquals(yours, fingerprint.viewBinding.mNameText.getText().toString());
        TestHistory saved = storedRecords().get(0);
        // The store is empty at the start of this test, so the first stored row gets id 1.
        assertEquals(1, saved.id);
        assertEquals(yours, saved.mName);
        assertEquals(other, saved.otherName);
        assertEquals(1, saved.type);
        TestResultActivity result = openNext(fingerprint, TestResultActivity.class);
        assertEquals(other, result.viewBinding.otherName.getText().toString());
    }

    @Test
    public void backButtonAndBackKeyShowTheInterstitialAndClose() {
        InterstitialAdManager interstitials = InterstitialAdManager.holder.get();
        FingerprintActivity first = launch(FingerprintActivity.class);
        runFor(150);
        assertEquals(1, interstitials.ads.size());
        first.viewBinding.backAction.performClick();
        assertTrue(interstitials.ads.isEmpty());
        assertTrue(first.isFinishing());

        FingerprintActivity second = launch(FingerprintActivity.class);
        runFor(150);
        assertEquals(1, interstitials.ads.size());
        // onKeyUp must return true, which means the activity consumed the back key itself.
        assertTrue(second.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(interstitials.ads.isEmpty());
        assertTrue(second.isFinishing());
    }
}
