package com.ixtevia.nwtes.data;

import android.content.Context;

import b1.e_2;
import b1.j_2;
import b1.n;
import b1.o_2;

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
    public static final int DEFAULT_VALUE = 0;
    public volatile TestHistoryDaoImpl daoImpl;

    @Override
    public final e1.d_2 e(e_2 configuration) {
        // The first hash passed below equals the identity_hash written at create time. Change both
        // together whenever the TestHistory columns change.
        o_2 openHelper = new o_2(configuration, new o_2.a_2(1) {
            @Override
            public final void a(e1.b_2 db) {
                f1.a_2 database = (f1.a_2) db;
                // Every column except the autoincrement id is NOT NULL. `index` is backquoted
                // because INDEX is an SQL keyword.
                database.e("CREATE TABLE IF NOT EXISTS `TestHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mName` TEXT NOT NULL, `otherName` TEXT NOT NULL, `mNumber` TEXT NOT NULL, `otherNumber` TEXT NOT NULL, `matchValue` INTEGER NOT NULL, `type` INTEGER NOT NULL, `index` INTEGER NOT NULL, `collection` INTEGER NOT NULL)");
                database.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row.
                database.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29351bd2eb41d2e4c17e76f4f0602762')");
            }

            @Override
            public final void b(e1.b_2 db) {
                f1.a_2 database = (f1.a_2) db;
                // Only TestHistory is dropped. room_master_table is left in place.
                database.e("DROP TABLE IF EXISTS `TestHistory`");
                n roomDatabase = MyDatabase_Impl.this;
                int defaultValue = MyDatabase_Impl.DEFAULT_VALUE;
                List<n.b_2> list = roomDatabase.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback is only checked for null here. A null entry
                        // throws NullPointerException.
                        Objects.requireNonNull(MyDatabase_Impl.this.f.get(i));
                    }
                }
            }

            @Override
            public final void c() {
                n roomDatabase = MyDatabase_Impl.this;
                int defaultValue = MyDatabase_Impl.DEFAULT_VALUE;
                List<n.b_2> list = roomDatabase.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.f.get(i));
                    }
                }
            }

            @Override
            public final void d(e1.b_2 db) {
                n roomDatabase = MyDatabase_Impl.this;
                int defaultValue = MyDatabase_Impl.DEFAULT_VALUE;
                // The database is stored before l(db) and before the callbacks run, so all of them
                // see the opened handle.
                roomDatabase.a_5 = db;
                MyDatabase_Impl.this.l(db);
                List<n.b_2> list = MyDatabase_Impl.this.f;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyDatabase_Impl.this.f.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(e1.b_2 db) {
                d1.c_2.a(db);
            }

            @Override
            public final o_2.b_2 g(e1.b_2 db) {
                // These nine entries must stay consistent with the CREATE TABLE statement above.
                // Only id is marked as key position 1; every other column has 0.
                HashMap hashMap = new HashMap(9);
                hashMap.put("id", new d1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                hashMap.put("mName", new d1.d_2.a_2("mName", "TEXT", true, 0, null, 1));
                hashMap.put("otherName", new d1.d_2.a_2("otherName", "TEXT", true, 0, null, 1));
                hashMap.put("mNumber", new d1.d_2.a_2("mNumber", "TEXT", true, 0, null, 1));
                hashMap.put("otherNumber", new d1.d_2.a_2("otherNumber", "TEXT", true, 0, null, 1));
                hashMap.put("matchValue", new d1.d_2.a_2("matchValue", "INTEGER", true, 0, null, 1));
                hashMap.put("type", new d1.d_2.a_2("type", "INTEGER", true, 0, null, 1));
                hashMap.put("index", new d1.d_2.a_2("index", "INTEGER", true, 0, null, 1));
                hashMap.put("collection", new d1.d_2.a_2("collection", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                d1.d_2 expected = new d1.d_2("TestHistory", hashMap, hashSet, hashSet2);
                d1.d_2 found = d1.d_2.a(db, "TestHistory");
                // On a mismatch, the result is false with a message listing both the expected and
                // the found table.
                if (expected.equals(found)) {
                    return new o_2.b_2(true, null);
                }
                return new o_2.b_2(false, "TestHistory(com.ixtevia.nwtes.data.TestHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }, "29351bd2eb41d2e4c17e76f4f0602762", "35501a99704e60811b7a26689200a283");
        Context context = configuration.b;
        String name = configuration.c;
        // Fails before any helper is built when no context was configured.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.a.a(new e1.d_2.b_2(context, name, openHelper, false));
    }

    @Override
    public final j_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // TestHistory is the only table named here. Both maps are empty.
        return new j_2(this, hashMap, hashMap2, "TestHistory");
    }

    @Override
    public final List f() {
        return Arrays.asList(new c1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends c1.a_2>> g() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap hashMap = new HashMap();
        // TestHistoryDao is registered with an empty list.
        hashMap.put(TestHistoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final TestHistoryDao testHistoryDao() {
        TestHistoryDaoImpl testHistoryDaoImpl;
        // Double-checked locking. The volatile field makes a published TestHistoryDaoImpl fully
        // visible to other threads, and the lock on this ensures only one instance is ever created
        // per database.
        if (this.daoImpl != null) {
            return this.daoImpl;
        }
        synchronized (this) {
            if (this.daoImpl == null) {
                this.daoImpl = new TestHistoryDaoImpl(this);
            }
            testHistoryDaoImpl = this.daoImpl;
        }
        return testHistoryDaoImpl;
    }
}
