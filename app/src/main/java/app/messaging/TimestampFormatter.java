/*
 * Turns an optional timestamp l into a localized label relative to the reference instant j, in the
 * given time zone. The first half sorts the timestamp into none, same day, next day or other day.
 * The second half picks a string resource by that class's int value. It fills the resource with
 * the formatted time, and for the last case also with the medium date.
 */
package app.messaging;

import android.content.Context;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class TimestampFormatter {
    public static final String formatRelativeTimestamp(Context context, Long l, TimeZone timeZone, long j) {
        Number number;
        // A null timestamp skips the calendar work; every branch below except the intValue 0 one
        // throws when l is null.
        if (l == null) {
            number = LazyMode.NONE;
        } else {
            long jLongValue = l.longValue();
            // Both calendars use the same zone, so day boundaries are judged in timeZone, not in
            // the device default.
            Calendar calendar = Calendar.getInstance(timeZone);
            calendar.setTimeInMillis(j);
            Calendar calendar2 = Calendar.getInstance(timeZone);
            calendar2.setTimeInMillis(jLongValue);
            // Compares era, year and day of year
            if (calendar.get(0) != calendar2.get(0) || calendar.get(1) != calendar2.get(1) || calendar.get(6) != calendar2.get(6)) {
                // Moves the reference forward one day and compares again. For example, j on day
                // 365 of a non-leap year and l on day 1 of the next year match once the shift
                // rolls the year, which gives TOMORROW. A timestamp on the previous day stays
                // OTHER_DAY.
                calendar.add(6, 1);
                number = (calendar.get(0) == calendar2.get(0) && calendar.get(1) == calendar2.get(1) && calendar.get(6) == calendar2.get(6)) ? LazyMode.TOMORROW : LazyMode.OTHER_DAY;
            } else {
                number = LazyMode.TODAY;
            }
        }
        int iIntValue = number.intValue();
        if (iIntValue == 0) {
            // Returns a fixed resource string without formatting any time.
            return context.getString(2132024104);
        }
        if (iIntValue == 1) {
            if (l == null) {
                throw CollectionFactory.newIllegalStateException("Required value was null.");
            }
            long time = l.longValue();
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
            timeFormat.setTimeZone(timeZone);
            return RuntimeHelpers.formatString(context, AnimationFinisher.formatTime(timeFormat, time), 2132024105);
        }
        if (iIntValue != 2) {
            if (l == null) {
                throw CollectionFactory.newIllegalStateException("Required value was null.");
            }
            long time2 = l.longValue();
            DateFormat timeFormat2 = android.text.format.DateFormat.getTimeFormat(context);
            timeFormat2.setTimeZone(timeZone);
            String timeString = AnimationFinisher.formatTime(timeFormat2, time2);
            DateFormat mediumDateFormat = android.text.format.DateFormat.getMediumDateFormat(context);
            mediumDateFormat.setTimeZone(timeZone);
            // Only this case fills two values: the time first, then the medium date.
            return RuntimeHelpers.formatString(context, timeString, AnimationFinisher.formatTime(mediumDateFormat, time2), 2132024103);
        }
        if (l == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        long time3 = l.longValue();
        DateFormat timeFormat3 = android.text.format.DateFormat.getTimeFormat(context);
        timeFormat3.setTimeZone(timeZone);
        return RuntimeHelpers.formatString(context, AnimationFinisher.formatTime(timeFormat3, time3), 2132024106);
    }
}
