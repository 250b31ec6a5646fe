/*
 * Room-style data access object for the TestHistory table on a given RoomDatabase. The constructor
 * builds an insertion adapter, an update adapter and a shared DELETE statement, which insert,
 * update and deleteAll use. getAll and getCollected run SELECTs and turn each row into a
 * TestHistory using column indexes looked up by name. getCount reads one COUNT value. Every public
 * method calls assertNotMainThread first and throws if called on the main thread, unless the
 * database allows main-thread queries.
 */
package app.fortune.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write runs between __db.beginTransaction() and __db.endTransaction(), with
 * setTransactionSuccessful() only on the success path. Reads run without that bracket.
 */
public final class TestHistoryDaoImpl implements TestHistoryDao {
    /**
     * One database handle, shared by every method and by all three statement holders built in the
     * constructor.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfTestHistory;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfTestHistory;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TestHistoryDaoImpl(RoomDatabase __db) {

        this.__db = __db;

        this.__insertionAdapterOfTestHistory = new EntityInsertionAdapter (__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL and any other id as given. OR ABORT makes
                // a constraint conflict abort the statement and throw, which leaves the
                // transaction unmarked so it is not committed.
                return "INSERT OR ABORT INTO `TestHistory` (`id`,`mName`,`otherName`,`mNumber`,`otherNumber`,`matchValue`,`type`,`index`,`collection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                TestHistory value = (TestHistory) entity;
                // Binding indexes 1 to 9 follow the column list in createQuery(). Reordering one
                // side without the other writes values into the wrong columns.
                statement.bindLong(1, value.id);
                // The string fields can be null only when assigned directly, and such values are
                // written as SQL NULL.
                if (value.mName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.mName);
                }

                if (value.otherName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.otherName);
                }

                if (value.mNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.mNumber);
                }

                if (value.otherNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.otherNumber);
                }

                statement.bindLong(6, value.matchValue);
                statement.bindLong(7, value.type);
                statement.bindLong(8, value.index);
                statement.bindLong(9, value.collection);
            }
        };

        this.__updateAdapterOfTestHistory = new EntityDeletionOrUpdateAdapter (__db) {
            @Override
            public String createQuery() {
                // The SET clause writes id back to the value matched in WHERE, so this path never
                // changes a row's id. A record whose id matches no row changes nothing and raises
                // no error.
                return "UPDATE OR ABORT `TestHistory` SET `id` = ?,`mName` = ?,`otherName` = ?,`mNumber` = ?,`otherNumber` = ?,`matchValue` = ?,`type` = ?,`index` = ?,`collection` = ? WHERE `id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                TestHistory value = (TestHistory) entity;
                // Indexes 1 to 9 mirror the SET column order, and index 10 repeats the id as the
                // row key.
                statement.bindLong(1, value.id);
                if (value.mName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.mName);
                }

                if (value.otherName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.otherName);
                }

                if (value.mNumber == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.mNumber);
                }

                if (value.otherNumber == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.otherNumber);
                }

                statement.bindLong(6, value.matchValue);
                statement.bindLong(7, value.type);
                statement.bindLong(8, value.index);
                statement.bindLong(9, value.collection);
                // WHERE `id` = ?
                statement.bindLong(10, value.id);

            }
        };

        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row but keeps the table. SharedSQLiteStatement reuses one compiled
                // statement across calls.
                return "DELETE  FROM TestHistory";
            }

        };


    }

    @Override
    public void insert(TestHistory entity) {

        this.__db.assertNotMainThread();

        this.__db.beginTransaction();

        try {
            // insert(Object) is called on the adapter's mapping from bind; its rowid result is
            // discarded.
            this.__insertionAdapterOfTestHistory.insert(entity);

            // Reached only when the insert did not throw. The finally call to endTransaction()
            // runs on every path.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }


    @Override
    public void update(TestHistory entity) {

        this.__db.assertNotMainThread();

        this.__db.beginTransaction();

        try {
            // handle returns the number of rows changed, which is discarded here, so updating a
            // missing id is silent.
            this.__updateAdapterOfTestHistory.handle(entity);

            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }


    @Override
    public List<TestHistory> getAll() {
        // The query object comes from a shared pool and must be released exactly once, which the
        // finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TestHistory", 0);

        this.__db.assertNotMainThread();

        Cursor cursor = this.__db.query(_statement);

        List<TestHistory> result;
        try {
            // Each column is looked up once before the loop. A missing column throws before any
            // row is read, and the cursor is still closed in the finally block.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mName");
            int otherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherName");
            int mNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mNumber");
            int otherNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherNumber");
            int matchValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchValue");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int collectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection");

            ArrayList<TestHistory> list;
            // The loop body is empty: the update clause adds one TestHistory per row until
            // moveToNext returns false. An empty table yields an empty list. A NULL text column
            // becomes a null argument, which the TestHistory constructor rejects by throwing.
            for(list = new ArrayList<>(cursor.getCount()); cursor.moveToNext(); list.add(new TestHistory(cursor.getInt(idIndex), cursor.isNull(mNameIndex) ? null : cursor.getString(mNameIndex), cursor.isNull(otherNameIndex) ? null : cursor.getString(otherNameIndex), cursor.isNull(mNumberIndex) ? null : cursor.getString(mNumberIndex), cursor.isNull(otherNumberIndex) ? null : cursor.getString(otherNumberIndex), cursor.getInt(matchValueIndex), cursor.getInt(typeIndex), cursor.getInt(indexIndex), cursor.getInt(collectionIndex)))) {
            }

            result = list;
        } finally {
            // Closing the cursor before releasing the pooled statement keeps the statement from
            // being reused while the cursor still reads from it.
            cursor.close();
            _statement.release();
        }

        return result;
    }


    @Override
    public int getCount() {
        // COUNT(id) counts only rows with a non-null id, and the query always returns one row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM TestHistory", 0);
        this.__db.assertNotMainThread();
        int count = 0;
        Cursor cursor = this.__db.query(_statement);

        int result;
        try {
            // count stays 0 if the cursor unexpectedly has no first row, so the method returns 0
            // rather than throwing.
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }

            result = count;
        } finally {
            cursor.close();
            _statement.release();
        }
        return result;
    }


    @Override
    public void deleteAll() {
        this.__db.assertNotMainThread();

        // The statement is acquired before beginTransaction() and handed back only after
        // endTransaction(), so it is returned on every path.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();

        this.__db.beginTransaction();

        try {
            // The number of deleted rows is discarded, and an already empty table succeeds with
            // nothing removed.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }

    }


    @Override
    public List getCollected()  {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TestHistory WHERE collection = ?", 1);
        // Placeholder 1 takes the value 1: only collected rows.
        _statement.bindLong(1, 1);
        this.__db.assertNotMainThread();
        Cursor cursor = this.__db.query(_statement);

        List result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mName");
            int otherNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherName");
            int mNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mNumber");
            int otherNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otherNumber");
            int matchValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchValue");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int collectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collection");
            // Sized to the row count, and built as a raw List with the same per-row mapping as
            // getAll, so the same NULL-column rule applies.
            ArrayList list = new ArrayList
                    (cursor.getCount());

            while(cursor.moveToNext()) {
                // Arguments follow the TestHistory nine-argument constructor order: id, the four
                // strings, then matchValue, type, index and collection.
                TestHistory item = new TestHistory(cursor.getInt(idIndex), cursor.isNull(mNameIndex) ? null : cursor.getString(mNameIndex), cursor.isNull(otherNameIndex) ? null : cursor.getString(otherNameIndex), cursor.isNull(mNumberIndex) ? null : cursor.getString(mNumberIndex), cursor.isNull(otherNumberIndex) ? null : cursor.getString(otherNumberIndex), cursor.getInt(matchValueIndex), cursor.getInt(typeIndex), cursor.getInt(indexIndex), cursor.getInt(collectionIndex));
                list.add(item);
            }

            result = list;
        } finally {
            cursor.close();
            _statement.release();
        }
        return result;
    }


}
