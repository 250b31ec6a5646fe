package com.ixtevia.nwtes.data;

import a7.g_2;

import b1.n;

import app.fortune.data.TestHistoryDao;

public abstract class MyDatabase extends n {
    public static final Companion Companion = new Companion();

    // Built on first access by MyDatabaseFactory.
    public static final g_2 database = new g_2<>(MyDatabaseFactory.INSTANCE);

    public abstract TestHistoryDao testHistoryDao();

    public static final class Companion {
        /**
         * Every caller reads the one static holder. The cast relies on MyDatabaseFactory producing
         * a MyDatabase.
         */
        public final MyDatabase getDatabase() {
            return (MyDatabase) MyDatabase.database.a();
        }
    }
}
