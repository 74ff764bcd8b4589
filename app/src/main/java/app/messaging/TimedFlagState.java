/*
 * Mutable active flag with start and end times; both constructors leave them false and 0.
 */
package app.messaging;

public final class TimedFlagState {
    public boolean active;
    public long endMs;
    public long startMs;

    public TimedFlagState() {
    }

    public TimedFlagState(int i) {
    }
}
