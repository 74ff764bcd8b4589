/*
 * Holds integer day, month and year values together with a long millisecond value; equality needs
 * all four to match, and the hash weights them positionally.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DateStamp extends DataClassSuper {
    public int day;
    public int month;
    public long millis;
    public int year;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DateStamp) {
                DateStamp dateStamp = (DateStamp) other;
                // Compares year, month, day and millis in that order, all primitives, so none of
                // the comparisons involves null.
                if (this.year == dateStamp.year && this.month == dateStamp.month && this.day == dateStamp.day && this.millis == dateStamp.millis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With year 1, month 2 and day 3 the steps give 31, then (31+2)*31 = 1023, then
        // (1023+3)*31 = 31806.
        int result = this.year * 31;
        int result2 = (result + this.month) * 31;
        int result3 = (result2 + this.day) * 31;
        // HatchChatUtils.hashLongInto then combines millis with that 31806-style seed to produce
        // the final value.
        return HatchChatUtils.hashLongInto(this.millis, result3);
    }

    public DateStamp() {
        super(0);
    }
}
