/*
 * Tracks how long a call stays picture-in-picture: the last call state it saw and the time spent
 * in picture-in-picture, in milliseconds.
 */
package app.messaging;

public class DurationTracker {
    public int lastCallState;
    public long pipDurationMs;
}
