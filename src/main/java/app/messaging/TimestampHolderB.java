/*
 * Reads DimensionUtils.getTimestampOffset() once, at class initialization.
 */
package app.messaging;

public abstract class TimestampHolderB {
    public static final long timestampB = DimensionUtils.getTimestampOffset();
}
