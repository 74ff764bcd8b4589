package app.messaging;

public abstract class TimeRanges {
    /**
     * Bounds in seconds abut with no gap: 59 then 60, 3599 then 3600; 86400 is 24 hours.
     */
    public static final PeriodBounds SECONDS_RANGE = new PeriodBounds(1L, 59L);
    public static final PeriodBounds MINUTES_RANGE = new PeriodBounds(60L, 3599L);
    public static final PeriodBounds HOURS_RANGE = new PeriodBounds(3600L, 86400L);
}
