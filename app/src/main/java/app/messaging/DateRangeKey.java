/*
 * Immutable key pairing a date-range type code with an optional offset. Equality compares both
 * fields. The hash adds a part built from a name looked up by the type code and the code itself to
 * the offset's hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DateRangeKey extends DataClassSuper {

    /**
     * Must be non-null whenever hashCode runs, because hashCode unboxes it with intValue.
     */
    public final Integer rangeType;
    public final Integer offset;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DateRangeKey) && this.rangeType == ((DateRangeKey) obj).rangeType && Preconditions2.areEqual(this.offset, ((DateRangeKey) obj).offset);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int intValue = this.rangeType.intValue();
        // The range type's name is hashed together with its code.
        String str;
        // For example, type 4 selects LAST_WEEK; type 0 and any value above 8 take the PER_DAY
        // default.
        switch (intValue) {
            case 1:
                str = "WEEKEND";
                break;
            case 2:
                str = "LAST_MONTH";
                break;
            case 3:
                str = "YEARS_AGO_WEEK";
                break;
            case 4:
                str = "LAST_WEEK";
                break;
            case 5:
                str = "OVER_THE_YEARS";
                break;
            case 6:
                str = "WINTER_SEASON";
                break;
            case 7:
                str = "LAST_WINTER_SEASON";
                break;
            case 8:
                str = "LAST_SUMMER_SEASON";
                break;
            default:
                str = "PER_DAY";
                break;
        }
        // The type part and the offset part are summed. The offset is hashed on its own by
        // StringFormatter3.hashObject.
        return PaintFactory.hashWithSeed(str, intValue) + StringFormatter3.hashObject(this.offset);
    }

    /**
     * Both arguments are stored without checks.
     */
    public DateRangeKey(Integer rangeType, Integer offset) {
        super(0);
        this.rangeType = rangeType;
        this.offset = offset;
    }
}
