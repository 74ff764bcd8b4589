/*
 * Same call as DurationHolderA, evaluated separately when this class initializes.
 */
package app.messaging;

public abstract class DurationHolderB {
    public static final long durationB = DimensionUtils.getDurationMs();
}
