/*
 * Holds one shared zero-length long array; with no elements, it has nothing to change.
 */
package app.messaging;

public abstract class EmptyLongArrayHolder {
    public static final long[] values = new long[0];
}
