package app.fortune.data;

import android.database.Cursor;

import b1.n;
import b1.p;
import b1.r_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write runs between __db.c() and __db.k(), with o() only on the success path. Reads run
 * without that bracket.
 */
public final class TestHistoryDaoImpl implements TestHistoryDao {
    public final n __db;
    public final b1.g_2 __insertionAdapterOfTestHistory;
    public final b1.g_2 __updateAdapterOfTestHistory;
    public final r_2 __preparedStmtOfDeleteAll;

    public TestHistoryDaoImpl(n __db) {

        this.__db = __db;

        this.__insertionAdapterOfTestHistory = (b1.g_2)(new b1.g_2 (__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns id 0 into NULL. OR ABORT makes a constraint conflict fail
                // this statement with an exception.
                return "INSERT OR ABORT INTO `TestHistory` (`id`,`mName`,`otherName`,`mNumber`,`otherNumber`,`matchValue`,`type`,`index`,`collection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }


            @Override
            public void e(e1.g_2 statement, Object entity) {
                TestHistory value = (TestHistory) entity;
                // Binding indexes 1 to 9 follow the column list in c(). Reordering one side
                // without the other writes values into the wrong columns.
                statement.x(1, value.id);
                if (value.mName == null) {
                    // Both branches of each null check must use the same index.
                    statement.j(2);
                } else {
                    statement.f(2, value.mName);
                }

                if (value.otherName == null) {
                    statement.j(3);
                } else {
                    statement.f(3, value.otherName);
                }

                if (value.mNumber == null) {
                    statement.j(4);
                } else {
                    statement.f(4, value.mNumber);
                }

                if (value.otherNumber == null) {
                    statement.j(5);
                } else {
                    statement.f(5, value.otherNumber);
                }

                statement.x(6, value.matchValue);
                statement.x(7, value.type);
                statement.x(8, value.index);
                statement.x(9, value.collection);
            }
        });

        this.__updateAdapterOfTestHistory = (b1.g_2) (new b1.g_2 (__db) {
            @Override
            public String c() {
                // Ten placeholders: nine SET values plus the WHERE id. id is set to its own value,
                // so only the row whose id equals value.id changes. A record with no matching id
                // updates nothing.
                return "UPDATE OR ABORT `TestHistory` SET `id` = ?,`mName` = ?,`otherName` = ?,`mNumber` = ?,`otherNumber` = ?,`matchValue` = ?,`type` = ?,`index` = ?,`collection` = ? WHERE `id` = ?";
            }


            @Override
            public void e(e1.g_2 statement, Object entity) {
                TestHistory value = (TestHistory) entity;
                statement.x(1, value.id);
                if (value.mName == null) {
                    statement.j(2);
                } else {
                    statement.f(2, value.mName);
                }

                if (value.otherName == null) {
                    statement.j(3);
                } else {
                    statement.f(3, value.otherName);
                }

                if (value.mNumber == null) {
                    statement.j(4);
                } else {
                    statement.f(4, value.mNumber);
                }

                if (value.otherNumber == null) {
                    statement.j(5);
                } else {
                    statement.f(5, value.otherNumber);
                }

                statement.x(6, value.matchValue);
                statement.x(7, value.type);
                statement.x(8, value.index);
                statement.x(9, value.collection);
                // WHERE `id` = ?
                statement.x(10, value.id);

            }
        });

        this.__preparedStmtOfDeleteAll = (r_2) (new r_2(__db) {
            @Override
            public String c() {
                // No WHERE clause, so every row is removed.
                return "DELETE  FROM TestHistory";
            }

        });


    }

    @Override
    public void insert(TestHistory entity) {

        this.__db.b();

        this.__db.c();

        try {
            this.__insertionAdapterOfTestHistory.f(entity);

            // Reached only when the insert did not throw. The finally call to k() runs on every
            // path.
            this.__db.o();
        } finally {
            this.__db.k();
        }

    }


    @Override
    public void update(TestHistory entity) {

        this.__db.b();

        this.__db.c();

        try {
            b1.g_2 adapter = this.__updateAdapterOfTestHistory;
            // The statement from a() goes back through d() in finally, whether or not binding or
            // h() throws.
            e1.g_2 statement = adapter.a();
            try {
                adapter.e(statement, entity);
                statement.h();
            } finally {
                adapter.d(statement);
            }

            this.__db.o();
        } finally {
            this.__db.k();
        }

    }


    @Override
    public List<TestHistory> getAll() {
        final p _statement = p.p("SELECT * FROM TestHistory", 0);

        this.__db.b();

        Cursor cursor = this.__db.n(_statement);

        List<TestHistory> result;
        try {
            int idIndex = d1.b_2.a(cursor, "id");
            int mNameIndex = d1.b_2.a(cursor, "mName");
            int otherNameIndex = d1.b_2.a(cursor, "otherName");
            int mNumberIndex = d1.b_2.a(cursor, "mNumber");
            int otherNumberIndex = d1.b_2.a(cursor, "otherNumber");
            int matchValueIndex = d1.b_2.a(cursor, "matchValue");
            int typeIndex = d1.b_2.a(cursor, "type");
            int indexIndex = d1.b_2.a(cursor, "index");
            int collectionIndex = d1.b_2.a(cursor, "collection");

            ArrayList<TestHistory> list;
            // The loop body is empty: each moveToNext() adds one TestHistory built in the header.
            // NULL text columns are passed as null to the 9-argument constructor.
            for(list = new ArrayList<>(cursor.getCount()); cursor.moveToNext(); list.add(new TestHistory(cursor.getInt(idIndex), cursor.isNull(mNameIndex) ? null : cursor.getString(mNameIndex), cursor.isNull(otherNameIndex) ? null : cursor.getString(otherNameIndex), cursor.isNull(mNumberIndex) ? null : cursor.getString(mNumberIndex), cursor.isNull(otherNumberIndex) ? null : cursor.getString(otherNumberIndex), cursor.getInt(matchValueIndex), cursor.getInt(typeIndex), cursor.getInt(indexIndex), cursor.getInt(collectionIndex)))) {
            }

            result = list;
        } finally {
            // Cursor and statement are released even if reading a row throws.
            cursor.close();
            _statement.r();
        }

        return result;
    }


    @Override
    public int getCount() {
        // COUNT(id) counts non-NULL ids only. An empty table still yields one row holding 0.
        final p _statement = p.p("SELECT COUNT(id) FROM TestHistory", 0);
        this.__db.b();
        int count = 0;
        Cursor cursor = this.__db.n(_statement);

        int result;
        try {
            // If no row comes back, count stays 0.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            result = count;
        } finally {
            cursor.close();
            _statement.r();
        }
        return result;
    }


    @Override
    public void deleteAll() {
        this.__db.b();

        // The statement is acquired before c() and handed back only after k(), so it is returned
        // on every path.
        e1.g_2 statement = this.__preparedStmtOfDeleteAll.a();

        this.__db.c();

        try {
            statement.h();
            this.__db.o();
        } finally {
            this.__db.k();
            this.__preparedStmtOfDeleteAll.d(statement);
        }

    }


    @Override
    public List getCollected()  {
        // The 1 is the number of ? placeholders in the query.
        final p _statement = p.p("SELECT * FROM TestHistory WHERE collection = ?", 1);
        int collected = 1;
        // The first argument is the placeholder index and the second the bound value. Both are 1
        // here, so changing collected would also move the index.
        _statement.x(collected, collected);
        this.__db.b();
        Cursor cursor = this.__db.n(_statement);

        List result;
        try {
            int idIndex = d1.b_2.a(cursor, "id");
            int mNameIndex = d1.b_2.a(cursor, "mName");
            int otherNameIndex = d1.b_2.a(cursor, "otherName");
            int mNumberIndex = d1.b_2.a(cursor, "mNumber");
            int otherNumberIndex = d1.b_2.a(cursor, "otherNumber");
            int matchValueIndex = d1.b_2.a(cursor, "matchValue");
            int typeIndex = d1.b_2.a(cursor, "type");
            int indexIndex = d1.b_2.a(cursor, "index");
            int collectionIndex = d1.b_2.a(cursor, "collection");
            // Sized to the row count so the list does not regrow while filling.
            ArrayList list = new ArrayList
                    (cursor.getCount());

            while(cursor.moveToNext()) {
                TestHistory item = new TestHistory(cursor.getInt(idIndex), cursor.isNull(mNameIndex) ? null : cursor.getString(mNameIndex), cursor.isNull(otherNameIndex) ? null : cursor.getString(otherNameIndex), cursor.isNull(mNumberIndex) ? null : cursor.getString(mNumberIndex), cursor.isNull(otherNumberIndex) ? null : cursor.getString(otherNumberIndex), cursor.getInt(matchValueIndex), cursor.getInt(typeIndex), cursor.getInt(indexIndex), cursor.getInt(collectionIndex));
                list.add(item);
            }

            result = (List) list;
        } finally {
            cursor.close();
            _statement.r();
        }
        return result;
    }


}
