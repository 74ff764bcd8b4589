/*
 * Formats a millisecond count as colon-separated hours, minutes and seconds, using unitFormat for
 * the leading field and secondsFormat for every field after it.
 */
package app.messaging;

import java.text.Format;
import java.text.NumberFormat;

public final class DurationFormatter {
    public NumberFormat secondsFormat;
    public NumberFormat unitFormat;

    /**
     * Hours appear only when positive, and minutes then switch to secondsFormat; for example,
     * 3725000 gives hours 1, minutes 2 and seconds 5, while 65000 gives minutes 1 via unitFormat
     * and seconds 5. Both formats must be set first.
     */
    public static final String formatDuration(DurationFormatter durationFormatter, int i) {
        int i2 = (i / 1000) / 3600;
        int i3 = ((i / 1000) % 3600) / 60;
        int i4 = (i / 1000) % 60;
        StringBuilder builder = CollectionUtils.newStringBuilder();
        Format format = durationFormatter.unitFormat;
        if (i2 > 0) {
            builder.append(format.format(Integer.valueOf(i2)));
            builder.append(':');
            format = durationFormatter.secondsFormat;
        }
        StringBuilder prefix = builder.append(format.format(Integer.valueOf(i3))).append(':');
        return CollectionUtils.appendToString(durationFormatter.secondsFormat.format(Integer.valueOf(i4)), prefix);
    }
}
