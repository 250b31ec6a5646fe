/*
 * Immutable set of four integer scores (mood, love, money and work) with field-by-field equals and
 * a combined hashCode.
 */
package app.fortune.data;

public final class DayTricksEntity {
    public final int mood;
    public final int love;
    public final int money;
    public final int work;

    @Override
    public String toString() {
        return "DayTricksEntity(mood=" + this.mood +
                ", love=" + this.love +
                ", money=" + this.money +
                ", work=" + this.work + ')';
    }

    public DayTricksEntity(int mood, int love, int money, int work) {
        this.mood = mood;
        this.love = love;
        this.money = money;
        this.work = work;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DayTricksEntity)) {
            return false;
        }
        DayTricksEntity otherObj = (DayTricksEntity) other;
        if (this.mood != otherObj.mood) {
            return false;
        }
        if (this.love != otherObj.love) {
            return false;
        }
        if (this.money != otherObj.money) {
            return false;
        }
        if (this.work != otherObj.work) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, mood=1, love=2, money=3 and work=4 give ((1*31+2)*31+3)*31+4 = 31810. Large
        // scores overflow and wrap silently in int arithmetic.
        return ((((this.mood * 31 + this.love) * 31 + this.money) * 31) + this.work);
    }
}
