/*
 * The time, in milliseconds, that chat heads spent expanded and collapsed; ChatHeadDurationTracker
 * adds each closed interval to it.
 */
package app.messaging;

public final class Durations {
    public long chatHeadExpandedDuration;
    public long chatHeadCollapsedDuration;
}
