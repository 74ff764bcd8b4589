/*
 * Pairs an int count with a long timestamp, both starting at zero.
 */
package app.messaging;

public final class IntLongPair {
    public int count;
    public long timestamp;
}
