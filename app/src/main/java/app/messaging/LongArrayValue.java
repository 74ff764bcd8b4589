/*
 * The value that LongArraySnapshot builds: the long entries it copied out, in order.
 */
package app.messaging;

public final class LongArrayValue {
    public long[] values;

    /** Throws IndexOutOfBoundsException unless index is one of the copied entries. */
    public static void checkIndex(LongArrayValue value, int index) {
        if (index < 0 || index >= value.values.length) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + value.values.length);
        }
    }
}
