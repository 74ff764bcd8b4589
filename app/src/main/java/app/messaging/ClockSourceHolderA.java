package app.messaging;

/**
 * Wraps one ClockSource in a final field that the constructor sets.
 */
public final class ClockSourceHolderA {
    public final ClockSource clockSource;

    public ClockSourceHolderA(final ClockSource clockSource) {
        this.clockSource = clockSource;
    }
}
