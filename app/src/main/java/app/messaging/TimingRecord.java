package app.messaging;

/**
 * The timing of a timed task: when it was cancelled, by its clock, or -1 while it is not.
 */
public final class TimingRecord {
    public long cancelTimeMs = -1L;
}
