/*
 * Sorts items ascending by the number keyExtractor returns for them, compared as floats, with null
 * keys tied with each other.
 */
package app.messaging;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class NullableNumberComparator implements Comparator {
    public Function1 keyExtractor;

    // Null keys sort last.
    @Override
    public int compare(Object thisRow, Object otherRow) {
        Function1 function = this.keyExtractor;
        Number thisVal = (Number) function.invoke(thisRow);
        Number otherVal = (Number) function.invoke(otherRow);
        if (thisVal == null) {
            if (otherVal == null) {
                return 0;
            }
            return 1;
        }
        if (otherVal == null) {
            return -1;
        }
        // For example, keys 2 and 5 give a negative result, so 2 sorts first.
        return Float.compare(thisVal.floatValue(), otherVal.floatValue());
    }
}
