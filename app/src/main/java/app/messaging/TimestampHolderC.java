/*
 * Stores DimensionUtils.getDefaultSpacing(), read once at class initialization.
 */
package app.messaging;

public abstract class TimestampHolderC {
    public static final long timestampC = DimensionUtils.getDefaultSpacing();
}
