/*
 * Formats the age of timestamp j relative to j2, picking either a day count or a formatter mode
 * from the gap and the short flag z.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

public abstract class RelativeTimeFormatter2 {
    public static final String formatRelativeTime(DateFormatter dateFormatter, BubbleWrapper bubbleWrapper, long j, long j2, boolean z) {
        Preconditions2.checkNotNullAt(dateFormatter, 1);
        long j3 = j2 - j;
        Integer lazyMode;
        // Between one week and thirty days the gap is shown as a day count.
        if (j3 >= 604800000L && j3 < 2592000000L) {
            // Integer division truncates, so a gap of 8.5 days reads as 8.
            int i = (int) (j3 / 86400000L);
            Integer days = i;
            if (z) {
                return ViewHelpers4.formatResource(bubbleWrapper, days, R.plurals.plurals_0x7f120045, i);
            }
            lazyMode = LazyMode.DAYS;
        } else {
            // Gaps from zero up to a week use a recent mode; negative gaps and gaps of thirty days
            // or more use an old mode.
            lazyMode = j3 >= 0 && j3 < 2592000000L ? z ? LazyMode.RECENT_SHORT : LazyMode.RECENT : z ? LazyMode.OLD_SHORT : LazyMode.OLD;
        }
        return dateFormatter.format(lazyMode, j);
    }
}
