/*
 * Checks the settings screen's three SettingItemLayout rows. Each row carries its icon resource
 * and title, and clicking one opens History, Collection or About in turn. Back then finishes About
 * and afterwards the settings screen. A row built in code with no attribute set falls back to the
 * launcher icon and the app name.
 */
package com.ixtevia.nwtes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;
import com.ixtevia.nwtes.view.SettingItemLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends AppTestCase {

    private static String title(SettingItemLayout item) {
        return ((TextView) item.findViewById(R.id.itemText)).getText().toString();
    }

    @Test
    public void eachRowShowsItsIconAndTitleAndOpensItsScreen() {
        SettingActivity settings = launch(SettingActivity.class);
        SettingItemLayout history = settings.findViewById(R.id.historyItem);
        SettingItemLayout collection = settings.findViewById(R.id.collectionItem);
        SettingItemLayout about = settings.findViewById(R.id.aboutItem);
        assertEquals(R.drawable.icon_history, history.iconResId);
        assertEquals("History", title(history));
        assertEquals(R.drawable.icon_collection, collection.iconResId);
        assertEquals("Collection", title(collection));
        assertEquals(R.drawable.icon_about, about.iconResId);
        assertEquals("About", title(about));

        history.performClick();
        // The settings screen stays open across all three clicks, so each row starts its screen
        // from the same activity.
        openNext(settings, HistoryActivity.class);
        collection.performClick();
        openNext(settings, CollectionActivity.class);
        about.performClick();
        AboutActivity aboutScreen = openNext(settings, AboutActivity.class);
        aboutScreen.findViewById(R.id.backAction).performClick();
        assertTrue(aboutScreen.isFinishing());
        settings.findViewById(R.id.backAction).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void anItemWithoutAttributesShowsTheLauncherIconAndTheAppName() {
        // Passing null for the attributes leaves the layout with nothing to read, so it uses its
        // defaults.
        SettingItemLayout item = new SettingItemLayout(RuntimeEnvironment.getApplication(), null);
        assertEquals(R.mipmap.ic_launcher, item.iconResId);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), title(item));
    }
}
