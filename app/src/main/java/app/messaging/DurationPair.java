/*
 * Holds two long fields, durationMs and offsetMs, both starting at zero.
 */
package app.messaging;

public final class DurationPair {
    public long durationMs;
    public long offsetMs;
}
