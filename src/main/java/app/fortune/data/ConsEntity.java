/*
 * Holds one selectable list entry: a name, a date range and a mutable isSelect flag. The name and
 * date range are fixed at construction. The no-argument constructor routes through the flags
 * constructor, which swaps nulls for empty strings before checking that both strings are non-null.
 * equals and hashCode cover all three fields.
 */
package app.fortune.data;

import kotlin.jvm.internal.Intrinsics;

public final class ConsEntity {

    public final String name;
    public final String dateRange;
    /**
     * This is the only mutable field, and equals and hashCode both include it, so toggling it
     * changes the hash of an entry already stored in a hash-based collection.
     */
    public boolean isSelect;

    public ConsEntity() {
        // 7 sets bits 1, 2 and 4. Bits 1 and 2 replace both nulls with "", and the flags
        // constructor never reads bit 4, so the result is ("", "", false).
        this(null, null, 7);
    }

    public ConsEntity(String name, String dateRange, boolean isSelect) {
        this.name = name;
        this.dateRange = dateRange;
        this.isSelect = isSelect;
    }


    @Override
    public String toString() {
        return "ConsEntity(name=" + this.name + ", dateRange=" + this.dateRange + ", isSelect=" + this.isSelect + ')';
    }

    // Bits in flags select the default (empty) value for name (1) and dateRange (2).
    public ConsEntity(String name, String dateRange, int flags) {
        if ((flags & 1) != 0) {
            name = "";
        }

        if ((flags & 2) != 0) {
            dateRange = "";
        }

        // These checks run after the defaults are applied, so a null name passes only when bit 1
        // is set. With the bit clear, the null is rejected with an exception.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        this.name = name;
        this.dateRange = dateRange;
        // The flags constructor always starts an entry unselected, whatever the caller intended.
        this.isSelect = false;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsEntity)) {
            return false;
        }
        ConsEntity otherObj = (ConsEntity) other;
        if (!Intrinsics.areEqual(this.name, otherObj.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateRange, otherObj.dateRange)) {
            return false;
        }
        if (this.isSelect != otherObj.isSelect) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1 when selected and 0 otherwise, after the two string hashes are folded
        // with the multiplier 31.
        return (((this.name.hashCode() * 31 + this.dateRange.hashCode()) * 31) + (this.isSelect ? 1 : 0));
    }
}
