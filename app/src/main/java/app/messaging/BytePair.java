/*
 * Holds two bytes, named low and high, with no behaviour of its own.
 */
package app.messaging;

public final class BytePair {
    public byte low;
    public byte high;
}
