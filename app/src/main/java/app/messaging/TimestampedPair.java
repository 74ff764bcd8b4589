/*
 * Pairs two TimedCallbackState objects with a long timestamp that defaults to zero.
 */
package app.messaging;

public final class TimestampedPair {
    public TimedCallbackState first;
    public TimedCallbackState second;
    public long timestamp;
}
