/*
 * Covers the sign list screen and the day horoscope. The list shows twelve signs and marks the one
 * whose index is saved under cons_index. A tap moves the mark and writes the new index to both
 * cons_index and cons_day_index. pickSign performs that tap on a freshly launched list, and the
 * day screen opened afterwards shows the chosen sign, so the pick has to come before the day
 * screen is created. Back on either screen consumes the interstitial and finishes it, and the day
 * screen's native ad is destroyed with the activity.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;
import com.ixtevia.nwtes.MyAppContext;
import com.ixtevia.nwtes.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.ads.InterstitialAdManager;
import app.fortune.data.ConsDayEntity;
import app.fortune.data.ConsEntity;
import app.fortune.data.ConsResources;
import app.listener.ConsIndexSelectAction;

public class SignScreensTest extends AppTestCase {

    /**
     * Returns the index of the entry with isSelect set, or -1 when none is set; the inner
     * assertion fails as soon as a second marked entry is found.
     */
    private static int selected(ChangeConsActivity screen) {
        int found = -1;
        for (int i = 0; i < screen.consList.size(); i++) {
            if (screen.consList.get(i).isSelect) {
                assertEquals("one row marked", -1, found);
                found = i;
            }
        }
        return found;
    }

    /**
     * Lays the list out 2000 pixels tall so that rows well down the list, such as position 7,
     * exist as children, then returns the child at position.
     */
    private static View row(ChangeConsActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return ((ViewGroup) list).getChildAt(position);
    }

    /**
     * Launches a new list screen and taps the row; the screens opened later show that choice
     * through the saved preferences.
     */
    private static void pickSign(int position) {
        ChangeConsActivity screen = launch(ChangeConsActivity.class);
        row(screen, position).performClick();
    }

    @Test
    public void theListShowsTwelveSignsMarksTheSavedOneAndATapMarksOnlyIt() {
        // The index is written before launch because the screen shows the saved mark as soon as it
        // opens.
        MyAppContext.appState.getInstance().getPreferences().edit().putInt("cons_index", 3).apply();
        ChangeConsActivity screen = launch(ChangeConsActivity.class);
        assertEquals(12, screen.consList.size());
        assertEquals(3, selected(screen));
        // Row 0 is Capricorn and not the saved index 3, and tapping row 5 saves 5, so list
        // positions and saved indexes are the same numbers.
        assertEquals("Capricorn", ((TextView) row(screen, 0).findViewById(R.id.consName)).getText().toString());
        assertEquals("12.22 - 1.19", ((TextView) row(screen, 0).findViewById(R.id.consDate)).getText().toString());

        row(screen, 5).performClick();
        assertEquals(5, selected(screen));
        assertEquals(5, MyAppContext.appState.getInstance().getPreferences().getInt("cons_index", -1));
        assertEquals(5, MyAppContext.appState.getInstance().getPreferences().getInt("cons_day_index", -1));

        // An index outside the list marks none.
        new ConsIndexSelectAction(screen).invoke(row(screen, 0), 12);
        assertEquals(-1, selected(screen));
        for (ConsEntity entity : screen.consList) assertFalse(entity.isSelect);
    }

    @Test
    public void backFromTheListShowsTheInterstitialAndCloses() {
        ChangeConsActivity screen = launch(ChangeConsActivity.class);
        runFor(150);
        assertEquals(1, InterstitialAdManager.holder.get().ads.size());
        screen.findViewById(R.id.backAction).performClick();
        assertTrue(InterstitialAdManager.holder.get().ads.isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theDayHoroscopeShowsTheChosenSignWithItsAdAndCloses() throws Exception {
        Robolectric.buildActivity(StartActivity.class).create();
        settle();
        pickSign(7);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.consDay).performClick();
        ConsDayActivity day = openNext(main, ConsDayActivity.class);
        // The expected texts come from ConsResources entry 7, the same index picked above, so they
        // stay in step with the data.
        ConsDayEntity leo = ConsResources.consEntries.get(7);
        assertEquals("Leo", ((TextView) day.findViewById(R.id.consName)).getText().toString());
        assertEquals(leo.horoscope, ((TextView) day.findViewById(R.id.horoscopeText)).getText().toString());
        assertEquals("Mood " + leo.dayTricks.mood, ((TextView) day.findViewById(R.id.mood)).getText().toString());
        assertEquals("Work " + leo.dayTricks.work, ((TextView) day.findViewById(R.id.work)).getText().toString());

        // A second sign is picked before a new day screen is built, which shows that the new
        // screen reads the current choice rather than the first one.
        pickSign(2);
        ActivityController<ConsDayActivity> controller = Robolectric.buildActivity(ConsDayActivity.class).setup();
        ConsDayActivity pisces = show(controller.get());
        assertEquals("Pisces", ((TextView) pisces.findViewById(R.id.consName)).getText().toString());
        // The ad card is already visible here, while its headline is checked only after runFor,
        // once the ad has loaded.
        assertEquals(View.VISIBLE, pisces.adUnified.root.getVisibility());
        runFor(150);
        assertEquals("Sponsored", pisces.adUnified.adHeadline.getText().toString());
        assertEquals(1, InterstitialAdManager.holder.get().ads.size());
        pisces.findViewById(R.id.backAction).performClick();
        assertTrue(InterstitialAdManager.holder.get().ads.isEmpty());
        assertTrue(pisces.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(pisces.adController.ad.destroyed);
    }
}
