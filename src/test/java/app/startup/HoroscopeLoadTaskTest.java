/*
 * Checks the task that reads daily horoscope entries into the shared ConsResources.consEntries
 * list. The first test lets StartActivity's own start load the bundled assets and compares each
 * entry's name and scores. The second feeds the task a hand-made asset file to show how an
 * incomplete entry ends the load.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hoesd.toetins.R;
import com.ixtevia.nwtes.AppTestCase;
import com.ixtevia.nwtes.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.fortune.data.ConsDayEntity;
import app.fortune.data.ConsResources;

public class HoroscopeLoadTaskTest extends AppTestCase {

    @Test
    public void loadsTwelveSignsInTheAppsSignOrderWithTheirScores() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        // settle runs the looper and waits for the background work to end, so the list is complete
        // before it is read.
        settle();
        String[] names = start.getResources().getStringArray(R.array.cons_names);
        assertEquals(12, ConsResources.consEntries.size());
        for (int i = 0; i < 12; i++) {
            ConsDayEntity entry = ConsResources.consEntries.get(i);
            assertEquals(names[i], entry.name);
            assertTrue(entry.horoscope.length() > 0);
            // Each of the four day scores must lie in 1..5.
            for (int score : new int[] {entry.dayTricks.mood, entry.dayTricks.love, entry.dayTricks.money, entry.dayTricks.work}) {
                assertTrue(score >= 1 && score <= 5);
            }
        }
    }

    @Test
    public void anEntryMissingAFieldStopsTheLoadAndKeepsTheEarlierOnes() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        settle();
        // The list is cleared so only the entries from the hand-made file below are counted.
        ConsResources.consEntries.clear();
        File apk = File.createTempFile("assets", ".zip");
        // A zip holding assets/horoscope_day.json is added as an extra asset path, so the task
        // reads this array. Entry B lacks work, so A is kept and the load stops before C.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/horoscope_day.json"));
            zip.write(("[{\"name\":\"A\",\"horoscope\":\"a\",\"dayresume\":{\"mood\":1,\"love\":2,\"money\":3,\"work\":4}},"
                    + "{\"name\":\"B\",\"horoscope\":\"b\",\"dayresume\":{\"mood\":1,\"love\":2,\"money\":3}},"
                    + "{\"name\":\"C\",\"horoscope\":\"c\",\"dayresume\":{\"mood\":1,\"love\":2,\"money\":3,\"work\":4}}]").getBytes(StandardCharsets.UTF_8));
        }
        start.getAssets().addAssetPath(apk.getPath());
        // The task is run on the test thread, so its result can be checked at once.
        new HoroscopeLoadTask(start, 0).run();
        assertEquals(1, ConsResources.consEntries.size());
        assertEquals("A", ConsResources.consEntries.get(0).name);
        assertEquals(4, ConsResources.consEntries.get(0).dayTricks.work);
    }
}
