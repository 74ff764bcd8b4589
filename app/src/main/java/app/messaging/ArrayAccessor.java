/*
 * Reads and writes values keyed by Kotlin properties; the static helpers pick properties[i] and
 * convert between Number, long and decimal strings.
 */
package app.messaging;

import kotlin.reflect.KProperty;

public interface ArrayAccessor {
    Object getValue(KProperty property);

    void setValue(Object obj, KProperty property);

    /**
     * A null value throws NullPointerException at longValue, and a value that is not a Number
     * throws ClassCastException.
     */
    static long getLongAt(ArrayAccessor arrayAccessor, KProperty[] properties, int i) {
        return ((Number) arrayAccessor.getValue(properties[i])).longValue();
    }

    static String getStringAt(ArrayAccessor arrayAccessor, KProperty[] properties, int i) {
        // Goes through longValue first, so a stored 42.9 yields "42".
        return String.valueOf(((Number) arrayAccessor.getValue(properties[i])).longValue());
    }

    static void setLongAt(ArrayAccessor arrayAccessor, KProperty[] properties, int i, long j) {
        arrayAccessor.setValue(Long.valueOf(j), properties[i]);
    }
}
