/*
 * Mutable holder pairing an object array with an int count and a volatile int version.
 */
package app.messaging;

public final class ArrayState {
    public Object[] items;
    public int count;
    public volatile int version;
}
