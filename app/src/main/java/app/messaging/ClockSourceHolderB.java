package app.messaging;

/**
 * Stores a ClockSource in a final field, shaped the same as ClockSourceHolderA.
 */
public final class ClockSourceHolderB {
    public final ClockSource clockSource;

    public ClockSourceHolderB(final ClockSource clockSource) {
        this.clockSource = clockSource;
    }
}
