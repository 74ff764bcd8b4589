/*
 * Reads DimensionUtils.getDurationMs() once, when this class initializes.
 */
package app.messaging;

public abstract class DurationHolderA {
    public static final long durationA = DimensionUtils.getDurationMs();
}
