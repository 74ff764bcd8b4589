/*
 * Reads DimensionUtils.getTimestampSeed() once, at class initialization.
 */
package app.messaging;

public abstract class TimestampHolderA {
    public static final long timestampA = DimensionUtils.getTimestampSeed();
}
