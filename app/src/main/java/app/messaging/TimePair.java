/*
 * Holds two long values, elapsedStart and elapsedEnd, both starting at zero.
 */
package app.messaging;

public final class TimePair {
    public long elapsedStart;
    public long elapsedEnd;
}
