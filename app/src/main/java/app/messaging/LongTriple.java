/*
 * Holds three long values and an int count, all zero by default.
 */
package app.messaging;

public final class LongTriple {
    public long first;

    public long second;

    public long third;

    public int count;
}
