/*
 * Three static durations read once from DimensionUtils at class load; later changes there are not
 * seen.
 */
package app.messaging;

/**
 * The long, default and short durations.
 */
public abstract class CacheDurations {

    public static final long longDuration = DimensionUtils.durationLong();
    public static final long defaultDuration = DimensionUtils.durationDefault();
    public static final long shortDuration = DimensionUtils.durationShort();
}
