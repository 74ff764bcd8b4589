/*
 * Pairs a KeyHolder with two final values; the index and valueSource stay mutable, and valueSource
 * starts null.
 */
package app.messaging;

public final class KeyedValue {
    public final KeyHolder keyHolder;
    public final Object valueFirst;
    public final Object valueSecond;
    public SuspendFunction2 valueSource;
    public int valueIndex;

    public KeyedValue(KeyHolder key, Object first, Object second, int index) {
        this.keyHolder = key;
        this.valueFirst = first;
        this.valueSecond = second;
        this.valueIndex = index;
    }
}
