/*
 * Two static durations read once from DimensionUtils when the class loads.
 */
package app.messaging;

/**
 * Durations read from {@link DimensionUtils}.
 */
public abstract class TimeoutConstants {

    public static final long defaultDuration = DimensionUtils.durationDefault();
    public static final long fallbackDuration = DimensionUtils.durationFallback();
}
