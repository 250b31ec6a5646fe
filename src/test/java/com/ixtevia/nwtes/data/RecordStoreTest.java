/*
 * Tests the Room-backed TestHistory store directly through its DAO, running each call off the main
 * thread with offMain. Rows inserted with id 0 get ids 1 and 2 in order, and update changes only a
 * row whose id matches. getCollected returns the rows whose last field is 1, and deleteAll empties
 * the table. The schema tests write the database file by hand before Room opens it: a table that
 * matches the entity is accepted, and one with missing columns makes the first query throw an
 * IllegalStateException that names the table.
 */
package com.ixtevia.nwtes.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.ixtevia.nwtes.AppTestCase;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.fortune.data.TestHistory;
import app.fortune.data.TestHistoryDao;

public class RecordStoreTest extends AppTestCase {

    private static TestHistoryDao dao() {
        return MyDatabase.Companion.getDatabase().testHistoryDao();
    }

    @Test
    public void insertReadUpdateCollectAndDelete() throws Exception {
        assertEquals(0, (int) offMain(() -> dao().getCount()));
        store(new TestHistory(0, "Ann", "Bob", "", "", 70, 1, 0, 0));
        store(new TestHistory(0, "7", "42", "7", "42", 40, 2, 0, 0));
        List<TestHistory> all = storedRecords();
        assertEquals(2, all.size());
        // Comparing the whole record shows that the id was assigned (0 became 1) and that every
        // other field round-tripped.
        assertEquals(new TestHistory(1, "Ann", "Bob", "", "", 70, 1, 0, 0), all.get(0));
        assertEquals(2, all.get(1).id);
        assertEquals(2, (int) offMain(() -> dao().getCount()));

        // Only the row with the same id changes; an id that is not stored changes nothing.
        offMain(() -> {
            dao().update(new TestHistory(2, "7", "42", "7", "42", 40, 2, 5, 1));
            // Id 9 is not stored, so this update leaves the table at two rows and adds none.
            dao().update(new TestHistory(9, "x", "y", "", "", 99, 1, 0, 1));
            return null;
        });
        all = storedRecords();
        assertEquals(2, all.size());
        assertEquals(new TestHistory(1, "Ann", "Bob", "", "", 70, 1, 0, 0), all.get(0));
        assertEquals(new TestHistory(2, "7", "42", "7", "42", 40, 2, 5, 1), all.get(1));
        // Only row 2 had its last field set to 1 by the update, so it is the only collected row.
        List<?> collected = offMain(() -> dao().getCollected());
        assertEquals(1, collected.size());
        assertEquals(2, ((TestHistory) collected.get(0)).id);

        offMain(() -> {
            dao().deleteAll();
            return null;
        });
        assertTrue(storedRecords().isEmpty());
        assertEquals(0, (int) offMain(() -> dao().getCount()));
    }

    @Test
    public void theSchemaCheckAcceptsItsOwnTable() throws Exception {
        // The statement declares every column of the entity, so Room opens the file and the empty
        // table reports a count of 0.
        createUnmanagedStore("CREATE TABLE `TestHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT NOT NULL, `otherName` TEXT NOT NULL, `mNumber` TEXT NOT NULL, `otherNumber` TEXT NOT NULL, `matchValue` INTEGER NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, `collection` INTEGER NOT NULL)");
        assertEquals(0, (int) offMain(() -> dao().getCount()));
    }

    @Test
    public void theSchemaCheckRejectsAnotherTable() throws Exception {
        // Only two columns are present, so the check fails on the first DAO call.
        createUnmanagedStore("CREATE TABLE `TestHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT NOT NULL)");
        try {
            offMain(() -> dao().getCount());
            throw new AssertionError("opened");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("TestHistory(com.ixtevia.nwtes.data.TestHistory)"));
        }
    }

    /** A store file that Room did not write: Room checks its schema when it opens it. */
    private static void createUnmanagedStore(String createTable) {
        // The file uses the same name, nts-db, as the database the DAO calls open, so Room finds
        // this file instead of creating its own.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("nts-db"), null);
        db.execSQL(createTable);
        // Setting version 1 marks the file as already created, so opening it validates the
        // existing table instead of creating a new one.
        db.setVersion(1);
        db.close();
    }
}
