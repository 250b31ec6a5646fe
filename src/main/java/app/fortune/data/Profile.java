/*
 * Mutable holder of nine integer settings: five Select fields that start at 1 and four Value
 * fields that start at 0. Every field is public and can be changed freely. equals and hashCode
 * compare and fold all nine fields, so any change after a Profile is put into a hash-based
 * collection moves its hash.
 */
package app.fortune.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Profile {
    /**
     * The field initializers are the only source of values, because the eleven-argument
     * constructor leaves its body empty and ignores its parameters.
     */
    public int allSelect = 1;
    public int openSelect = 1;
    public int fullSelect = 1;
    public int bannerSelect = 1;
    public int nativeSelect = 1;
    public int openValue = 0;
    public int fullValue = 0;
    public int bannerValue = 0;
    public int nativeValue = 0;

    public Profile() {
        // 511 has its low nine bits set, one per settings parameter, but the target constructor
        // reads neither the mask nor the zeros. The result is therefore the five Select fields at
        // 1 and the four Value fields at 0.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 511, null);
    }


    @Override
    public String toString() {
        return "Profile(allSelect=" + this.allSelect +
                ", openSelect=" + this.openSelect +
                ", fullSelect=" + this.fullSelect +
                ", bannerSelect=" + this.bannerSelect +
                ", nativeSelect=" + this.nativeSelect +
                ", openValue=" + this.openValue +
                ", fullValue=" + this.fullValue +
                ", bannerValue=" + this.bannerValue +
                ", nativeValue=" + this.nativeValue + ')';
    }

    // Default-argument constructor; the field initializers supply every value.
    public Profile(int allSelect, int openSelect, int fullSelect, int bannerSelect, int nativeSelect, int openValue, int fullValue, int bannerValue, int nativeValue, int mask, DefaultConstructorMarker marker) {
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Profile)) {
            return false;
        }
        Profile otherObj = (Profile) other;
        if (this.allSelect != otherObj.allSelect) {
            return false;
        }
        if (this.openSelect != otherObj.openSelect) {
            return false;
        }
        if (this.fullSelect != otherObj.fullSelect) {
            return false;
        }
        if (this.bannerSelect != otherObj.bannerSelect) {
            return false;
        }
        if (this.nativeSelect != otherObj.nativeSelect) {
            return false;
        }
        if (this.openValue != otherObj.openValue) {
            return false;
        }
        if (this.fullValue != otherObj.fullValue) {
            return false;
        }
        if (this.bannerValue != otherObj.bannerValue) {
            return false;
        }
        if (this.nativeValue != otherObj.nativeValue) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The nine fields are folded left to right with multiplier 31. With the default values the
        // product exceeds the int range, so the result relies on silent int wraparound.
        return ((((((((this.allSelect * 31 + this.openSelect) * 31 + this.fullSelect) * 31 + this.bannerSelect) * 31 + this.nativeSelect) * 31 + this.openValue) * 31 + this.fullValue) * 31 + this.bannerValue) * 31 + this.nativeValue);
    }
}
