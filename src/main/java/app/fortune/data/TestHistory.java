/*
 * Serializable record of one match test between two sides, each with a name and a number, plus a
 * match value, type, index, collection flag and id. TestHistoryDaoImpl stores these records in the
 * TestHistory table and rebuilds them from it. The nine-argument constructor and the two setters
 * reject null strings. The no-argument constructor always builds a record with empty strings and
 * zeros.
 */
package app.fortune.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TestHistory implements Serializable {
    /**
     * Insert binds this through nullif(?, 0), so a record with id 0 is written with a NULL id.
     * update matches rows by this value.
     */
    public int id;

    public String mName;

    public String otherName;
    public String mNumber;

    public String otherNumber;

    public int matchValue;

    public int type;

    public int index;

    /**
     * getCollected returns only rows whose value here is exactly 1.
     */
    public int collection;


    public void setMName(String mName) {
        // The check throws on null, and "<set-?>" is the parameter label reported in that
        // exception.
        Intrinsics.checkNotNullParameter(mName, "<set-?>");
        this.mName = mName;
    }

    public void setOtherName(String otherName) {
        Intrinsics.checkNotNullParameter(otherName, "<set-?>");
        this.otherName = otherName;
    }

    public TestHistory() {
        // Passes mask 511 and nulls, but the target constructor ignores every argument and
        // delegates with "" and 0, so no null check fails.
        this(0, null, null, null, null, 0, 0, 0, 0, 511, null);
    }


    @Override
    public String toString() {
        return "TestHistory(id=" + this.id +
                ", mName=" + this.mName +
                ", otherName=" + this.otherName +
                ", mNumber=" + this.mNumber +
                ", otherNumber=" + this.otherNumber +
                ", matchValue=" + this.matchValue +
                ", type=" + this.type +
                ", index=" + this.index +
                ", collection=" + this.collection + ')';
    }

    /**
     * The four strings must be non-null or the checks throw. This includes the nulls that
     * TestHistoryDaoImpl passes when a text column holds SQL NULL.
     */
    public TestHistory(int id, String mName, String otherName, String mNumber, String otherNumber, int matchValue, int type, int index, int collection) {
        Intrinsics.checkNotNullParameter(mName, "mName");
        Intrinsics.checkNotNullParameter(otherName, "otherName");
        Intrinsics.checkNotNullParameter(mNumber, "mNumber");
        Intrinsics.checkNotNullParameter(otherNumber, "otherNumber");
        this.id = id;
        this.mName = mName;
        this.otherName = otherName;
        this.mNumber = mNumber;
        this.otherNumber = otherNumber;
        this.matchValue = matchValue;
        this.type = type;
        this.index = index;
        this.collection = collection;
    }

    // Default-argument constructor; always builds an empty record.
    public TestHistory(int id, String mName, String otherName, String mNumber, String otherNumber, int matchValue, int type, int index, int collection, int mask, DefaultConstructorMarker marker) {
        this(0, "", "", "", "", 0, 0, 0, 0);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestHistory)) {
            return false;
        }
        TestHistory otherObj = (TestHistory) other;
        // id takes part in equality, so a record built with id 0 is not equal to the same data
        // read back under a different stored id.
        if (this.id != otherObj.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mName, otherObj.mName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherName, otherObj.otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mNumber, otherObj.mNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherNumber, otherObj.otherNumber)) {
            return false;
        }
        if (this.matchValue != otherObj.matchValue) {
            return false;
        }
        if (this.type != otherObj.type) {
            return false;
        }
        if (this.index != otherObj.index) {
            return false;
        }
        if (this.collection != otherObj.collection) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every string is dereferenced here, so a string field set to null directly through its
        // public field makes hashCode throw NullPointerException.
        return ((((((((this.id * 31 + this.mName.hashCode()) * 31 +
                this.otherName.hashCode()) * 31 + this.mNumber.hashCode()) *
                31 + this.otherNumber.hashCode()) *
                31 + this.matchValue) * 31 + this.type) * 31 + this.index) *
                31 + this.collection);
    }
}
