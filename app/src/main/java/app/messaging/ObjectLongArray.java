/*
 * Holds two untyped objects and a long array reference.
 */
package app.messaging;

public final class ObjectLongArray {
    public Object first;
    public Object second;
    public long[] values;
}
