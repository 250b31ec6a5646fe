/*
 * Immutable value holder that pairs a horoscope text and a name with a DayTricksEntity of four
 * scores, and gives value-based toString, equals and hashCode.
 */
package app.fortune.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two entries are equal only when horoscope, dayTricks and name all match.
 */
public final class ConsDayEntity {

    public final String horoscope;

    public final DayTricksEntity dayTricks;

    public final String name;

    public ConsDayEntity(String horoscope, DayTricksEntity dayTricks, String name) {
        this.horoscope = horoscope;
        this.dayTricks = dayTricks;
        this.name = name;
    }


    @Override
    public String toString() {
        return "ConsDayEntity(horoscope=" + this.horoscope +
                ", dayTricks=" + this.dayTricks +
                ", name=" + this.name + ')';
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsDayEntity)) {
            return false;
        }
        ConsDayEntity otherObj = (ConsDayEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so dayTricks
        // is compared field by field through DayTricksEntity.equals.
        if (!Intrinsics.areEqual(this.horoscope, otherObj.horoscope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayTricks, otherObj.dayTricks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherObj.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is dereferenced here, so a null horoscope, dayTricks or name throws
        // NullPointerException in hashCode even though equals accepts nulls.
        return (((this.horoscope.hashCode() * 31 + this.dayTricks.hashCode()) * 31) + this.name.hashCode());
    }
}
