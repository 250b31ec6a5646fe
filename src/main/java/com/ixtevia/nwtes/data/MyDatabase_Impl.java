/*
 * Implements MyDatabase for Room with a single TestHistory table. createOpenHelper gives
 * RoomOpenHelper a delegate that creates the schema at version 1, runs registered callbacks when
 * the database opens and, on validation, compares the live table with the nine columns it expects.
 * createInvalidationTracker watches only TestHistory, and clearAllTables empties it in one
 * transaction. testHistoryDao builds one TestHistoryDaoImpl lazily and hands the same instance to
 * every caller.
 */
package com.ixtevia.nwtes.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.fortune.data.TestHistoryDao;
import app.fortune.data.TestHistoryDaoImpl;

public final class MyDatabase_Impl extends MyDatabase {
    /**
     * volatile lets the unlocked first read in testHistoryDao see a DAO fully built by another
     * thread.
     */
    public volatile TestHistoryDaoImpl daoImpl;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The first hash passed after the delegate equals the
        // one createAllTables writes into room_master_table, and RoomOpenHelper compares the
        // stored value with it when opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // `index` is quoted because INDEX is an SQL keyword; every column is NOT NULL and
                // id is assigned by AUTOINCREMENT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TestHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT NOT NULL, `otherName` TEXT NOT NULL, `mNumber` TEXT NOT NULL, `otherNumber` TEXT NOT NULL, `matchValue` INTEGER NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, `collection` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 makes INSERT OR REPLACE keep a single row holding the hash.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29351bd2eb41d2e4c17e76f4f0602762')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `TestHistory`");
                // Here and in onCreate each registered callback is only checked for null, and none
                // of its methods is called.
                List<? extends RoomDatabase.Callback> list = MyDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = MyDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored before internalInitInvalidationTracker(db) and before the
                // callbacks run, so all of them see the opened handle.
                MyDatabase_Impl.this.mDatabase = db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = MyDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // onOpen is the only hook that calls into the callbacks, handing each the
                        // opened database in list order.
                        MyDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                // Room's step that drops FTS sync triggers once migrations have run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, not-null and primary-key position, and only id has
                // position 1. The live table must match these exactly and have no foreign keys or
                // indices.
                HashMap columns = new HashMap(9);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columns.put("mName", new TableInfo.Column("mName", "TEXT", true, 0, null, 1));
                columns.put("otherName", new TableInfo.Column("otherName", "TEXT", true, 0, null, 1));
                columns.put("mNumber", new TableInfo.Column("mNumber", "TEXT", true, 0, null, 1));
                columns.put("otherNumber", new TableInfo.Column("otherNumber", "TEXT", true, 0, null, 1));
                columns.put("matchValue", new TableInfo.Column("matchValue", "INTEGER", true, 0, null, 1));
                columns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                columns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                columns.put("collection", new TableInfo.Column("collection", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("TestHistory", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(db, "TestHistory");
                // On a mismatch the message carries both table descriptions, so the differing
                // column can be found.
                if (expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "TestHistory(com.ixtevia.nwtes.data.TestHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "29351bd2eb41d2e4c17e76f4f0602762", "35501a99704e60811b7a26689200a283");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context stops creation here with IllegalArgumentException before the configured
        // factory is asked for a helper.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views to map, the tracker observes TestHistory alone.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "TestHistory");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, and the required spec set below is likewise empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // TestHistoryDao is listed with an empty list because it needs no type converters.
        typeConverters.put(TestHistoryDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread before any write starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // endTransaction runs in finally. If the DELETE throws, setTransactionSuccessful is
            // never reached and the transaction rolls back.
            beginTransaction();
            db.execSQL("DELETE FROM `TestHistory`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final TestHistoryDao testHistoryDao() {
        TestHistoryDaoImpl testHistoryDaoImpl;
        // Fast path without locking once the DAO exists.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first check still
            // build only one DAO.
            if (this.daoImpl == null) {
                this.daoImpl = new TestHistoryDaoImpl(this);
            }
            testHistoryDaoImpl = this.daoImpl;
        }
        return testHistoryDaoImpl;
    }
}
