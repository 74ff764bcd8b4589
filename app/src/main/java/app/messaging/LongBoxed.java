/*
 * Pairs a primitive long key with a boxed Integer value that may be null.
 */
package app.messaging;

public final class LongBoxed {
    public long key;
    public Integer value;
}
