/*
 * Formats a duration in milliseconds as clock-style text from app string resources. One format is
 * used when the rounded duration reaches an hour and another holds only minutes and seconds.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.stringformat.StringFormatUtil;

public final class DurationFormatter4 {
    public final Context context;

    public DurationFormatter4() {
        this.context = RuntimeHelpers.applicationOrDefault();
    }

    public final String format(long durationMs) {
        // Rounds to the nearest whole second before splitting. For example, 3,725,600 ms gives
        // 3726 s, which is 1 hour, 2 minutes and 6 seconds, formatted as "1", "02", "06".
        long totalSeconds = Math.round((double) durationMs / 1000.);
        int hours = (int) (totalSeconds / 3600);
        totalSeconds %= 3600;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);

        Resources resources = this.context.getResources();
        String formatted;
        int resId;

        // Minutes and seconds are zero-padded to two digits after an hour value. Without hours,
        // minutes are not padded: 59,499 ms rounds to 59 s and gives "0", "59", while 1,500 ms
        // rounds up to 2 s.
        if (hours > 0) {
            resId = 2132039365;
            formatted = MessagingUtils.getFormattedString(
                    resources,
                    new Object[]{
                            StringFormatUtil.formatStrLocaleSafe("%d", CollectionFactory.boxInt(hours)),
                            StringFormatUtil.formatStrLocaleSafe("%02d", CollectionFactory.boxInt(minutes)),
                            StringFormatUtil.formatStrLocaleSafe("%02d", CollectionFactory.boxInt(seconds))
                    },
                    resId
            );
        } else {
            resId = 2132039366;
            formatted = MessagingUtils.getFormattedString(
                    resources,
                    new Object[]{
                            StringFormatUtil.formatStrLocaleSafe("%d", CollectionFactory.boxInt(minutes)),
                            StringFormatUtil.formatStrLocaleSafe("%02d", CollectionFactory.boxInt(seconds))
                    },
                    resId
            );
        }

        return formatted;
    }
}
