/*
 * Declares the Room database and its one DAO; Companion.getDatabase() returns the lazily built
 * instance, the same object on every call.
 */
package com.ixtevia.nwtes.data;

import androidx.room.RoomDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.fortune.data.TestHistoryDao;

public abstract class MyDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion();

    // Built on first access by MyDatabaseFactory.
    public static final Lazy database = LazyKt.lazy(MyDatabaseFactory.INSTANCE);

    public abstract TestHistoryDao testHistoryDao();

    public static final class Companion {
        public final MyDatabase getDatabase() {
            return (MyDatabase) MyDatabase.database.getValue();
        }
    }
}
