/*
 * Storage operations for TestHistory rows: insert, update, delete all, read all, read collected
 * rows and count.
 */
package app.fortune.data;

import java.util.List;

public interface TestHistoryDao {
    public List getCollected();

    public void insert(TestHistory entity);

    public void deleteAll();

    public List<TestHistory> getAll();

    public void update(TestHistory entity);

    public int getCount();
}
