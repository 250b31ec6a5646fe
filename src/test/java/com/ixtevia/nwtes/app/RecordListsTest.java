/*
 * Covers the two record lists. The history screen lists every stored record, and its clear action
 * empties the list, the store and the visible content. The collection screen lists only records
 * whose last constructor argument is 1. It starts with its loading view shown and the list hidden,
 * and switches to the list or the empty view only after start, resume and settle. Rows are read by
 * laying the list out at a fixed size, so that it has child views to inspect.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.fortune.data.TestHistory;

public class RecordListsTest extends AppTestCase {

    /**
     * Stores Ann/Bob with the last field 0 and Cy/Di with 1, so the history shows both rows and
     * the collection shows only Cy.
     */
    private static void storeTwoOneCollected() throws Exception {
        store(new TestHistory(0, "Ann", "Bob", "", "", 70, 1, 0, 0));
        store(new TestHistory(0, "Cy", "Di", "", "", 95, 1, 0, 1));
    }

    /**
     * Measures and lays out the list at 320 by 480 pixels so it has child views, then reads the
     * text of view id in child row. Because row indexes laid-out children, it must name a row that
     * fits within the 480-pixel height.
     */
    private static String rowText(View list, int row, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        return ((TextView) ((android.view.ViewGroup) list).getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsEveryRecordAndClearEmptiesIt() throws Exception {
        storeTwoOneCollected();
        HistoryActivity history = launch(HistoryActivity.class);
        settle();
        assertEquals(2, history.adapter.getItemCount());
        assertEquals("Ann", rowText(history.viewBinding.contentView, 0, R.id.mName));
        // The second row's match text is the score 95 stored for Cy/Di.
        assertEquals("95", rowText(history.viewBinding.contentView, 1, R.id.match));
        assertEquals(View.GONE, history.viewBinding.emptyView.getVisibility());

        // Clear must empty the adapter, switch to the empty view and delete the stored rows, as
        // the checks below expect.
        history.viewBinding.clearAction.performClick();
        settle();
        assertEquals(0, history.adapter.getItemCount());
        assertEquals(View.VISIBLE, history.viewBinding.emptyView.getVisibility());
        assertEquals(View.GONE, history.viewBinding.contentView.getVisibility());
        assertTrue(storedRecords().isEmpty());
    }

    @Test
    public void historyWithNoRecordsShowsTheEmptyView() throws Exception {
        HistoryActivity history = launch(HistoryActivity.class);
        settle();
        assertEquals(View.VISIBLE, history.viewBinding.emptyView.getVisibility());
        assertEquals(View.GONE, history.viewBinding.contentView.getVisibility());
    }

    @Test
    public void collectionShowsLoadingThenOnlyTheCollectedRecords() throws Exception {
        storeTwoOneCollected();
        // Calling only create() stops the lifecycle before start, so the test can see the initial
        // loading state.
        ActivityController<CollectionActivity> controller = Robolectric.buildActivity(CollectionActivity.class).create();
        CollectionActivity collection = controller.get();
        assertEquals(View.VISIBLE, collection.viewBinding.loadingView.getVisibility());
        assertEquals(View.GONE, collection.viewBinding.recyclerView.getVisibility());
        controller.start().resume().visible();
        settle();
        assertEquals(View.GONE, collection.viewBinding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, collection.viewBinding.recyclerView.getVisibility());
        assertEquals(View.GONE, collection.viewBinding.emptyView.getVisibility());
        // Of the two stored records, only Cy/Di, the collected one, reaches the list.
        assertEquals(1, collection.historyList.size());
        assertEquals("Cy", rowText(collection.viewBinding.recyclerView, 0, R.id.mName));
    }

    @Test
    public void collectionWithNothingCollectedShowsTheEmptyViewAndCloses() throws Exception {
        store(new TestHistory(0, "Ann", "Bob", "", "", 70, 1, 0, 0));
        CollectionActivity collection = launch(CollectionActivity.class);
        settle();
        assertEquals(View.VISIBLE, collection.viewBinding.emptyView.getVisibility());
        assertEquals(View.GONE, collection.viewBinding.loadingView.getVisibility());
        assertEquals(View.GONE, collection.viewBinding.recyclerView.getVisibility());
        collection.viewBinding.backAction.performClick();
        assertTrue(collection.isFinishing());
    }
}
