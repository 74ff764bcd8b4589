/*
 * Formats a millisecond count as hours and minutes, minutes and seconds, seconds with a tenths
 * digit, or raw milliseconds, depending on its size.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import java.util.Arrays;

public abstract class DurationFormatter3 {
    public static final String formatDuration(long j) {
        String format;
        long duration = DurationBuilder.fromMillis(j);
        long hours = DimensionUtils.toLong(DurationUnit.HOURS, duration);
        int minutes = TimeSpan.minutesComponent(duration);
        int seconds = TimeSpan.secondsComponent(duration);
        int nanoseconds = TimeSpan.nanosecondsComponent(duration);
        // Example: 3,725,000 ms is 1 hour, 2 minutes and 5 seconds, printed as 1h 2m. Seconds are
        // dropped once hours are nonzero.
        if (Math.abs(hours) > 0) {
            format = String.format("%dh %dm", Arrays.copyOf(CollectionUtils2.arrayOf(Long.valueOf(hours), minutes), 2));
        } else {
            if (Math.abs(minutes) <= 0) {
                // With zero minutes, up to 10 whole seconds prints raw milliseconds, e.g. 10,999
                // gives 10999ms. 12,340 ms gives 12 followed by a digit from 340 ms divided by
                // 100.
                if (Math.abs(seconds) <= 10) {
                    return StringUtils2.concatLongString(j, "ms");
                }
                format = String.format("%d.%ds", Arrays.copyOf(CollectionUtils2.arrayOf(Integer.valueOf(seconds), MathUtils2.roundToInt(DimensionUtils.inWholeMilliseconds(DurationBuilder.of(DurationUnit.NANOSECONDS, nanoseconds)) / 100.0f)), 2));
                return format;
            }
            // Example: 125,000 ms prints 2m 5s.
            format = String.format("%dm %ds", Arrays.copyOf(TraceUtils.newIntPair(minutes, seconds), 2));
        }
        return format;
    }
}
