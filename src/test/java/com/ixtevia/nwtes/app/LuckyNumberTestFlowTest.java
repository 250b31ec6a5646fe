/*
 * Checks the lucky-number screen. The two entered numbers are stored both as the names and as the
 * numbers of one record with type 2, along with a match value in [30, 100). The Done action on the
 * second field starts the test just as the start button does. An empty field is shown as "0" but
 * stored as an empty string. Back consumes the interstitial and finishes the screen.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.ixtevia.nwtes.AppTestCase;

import org.junit.Test;

import app.ads.InterstitialAdManager;
import app.fortune.data.TestHistory;

public class LuckyNumberTestFlowTest extends AppTestCase {

    @Test
    public void twoNumbersAreSavedAsNamesAndNumbersAndTheResultOpens() throws Exception {
        LuckyNumberActivity lucky = launch(LuckyNumberActivity.class);
        lucky.viewBinding.mNumber.setText("7");
        lucky.viewBinding.otherNumber.setText("42");
        lucky.viewBinding.startTest.performClick();
        runFor(1500);
        settle();
        assertEquals("7", lucky.viewBinding.mNameNumberTesting.getText().toString());
        assertEquals("42", lucky.viewBinding.otherNameNumberTesting.getText().toString());
        TestHistory saved = storedRecords().get(0);
        assertEquals("7", saved.mName);
        assertEquals("7", saved.mNumber);
        assertEquals("42", saved.otherName);
        assertEquals("42", saved.otherNumber);
        assertEquals(2, saved.type);
        // The score varies, so only its bounds are checked: 30 and 99 pass, while 29 and 100 would
        // fail.
        assertTrue(saved.matchValue >= 30 && saved.matchValue < 100);
        openNext(lucky, TestResultActivity.class);
    }

    @Test
    public void doneWithAnEmptyFieldShowsZeroAndSavesItEmpty() throws Exception {
        LuckyNumberActivity lucky = launch(LuckyNumberActivity.class);
        lucky.viewBinding.mNumber.setText("7");
        // Firing IME_ACTION_DONE on the second field, with nothing typed in it, starts the test
        // without a click.
        lucky.viewBinding.otherNumber.onEditorAction(EditorInfo.IME_ACTION_DONE);
        runFor(1500);
        settle();
        assertEquals("7", lucky.viewBinding.mNameNumberTesting.getText().toString());
        assertEquals("0", lucky.viewBinding.otherNameNumberTesting.getText().toString());
        TestHistory saved = storedRecords().get(0);
        assertEquals("7", saved.mNumber);
        // Display and storage differ here: the label shows "0" while the saved number stays empty.
        assertEquals("", saved.otherNumber);
        openNext(lucky, TestResultActivity.class);
    }

    @Test
    public void backShowsTheInterstitialAndCloses() {
        LuckyNumberActivity lucky = launch(LuckyNumberActivity.class);
        runFor(150);
        assertEquals(1, InterstitialAdManager.holder.get().ads.size());
        lucky.viewBinding.backAction.performClick();
        assertTrue(InterstitialAdManager.holder.get().ads.isEmpty());
        assertTrue(lucky.isFinishing());
    }
}
