/*
 * Mutable holder for one public long, valueBits, which starts at zero.
 */
package app.messaging;

public final class ValueBitsHolder implements Marker122 {
    public long valueBits;
}
