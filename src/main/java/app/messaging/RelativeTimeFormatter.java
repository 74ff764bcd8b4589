/*
 * Formats a timestamp as the local time of day if it falls on today's date. Otherwise it picks a
 * date format by age and combines the date with the time of day.
 */
package app.messaging;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class RelativeTimeFormatter {
    public static final String formatTimestamp(Context context, long timestamp) {
        Preconditions2.checkNotNullAt(context, 0);
        Date date = new Date(timestamp);
        Calendar messageCalendar = Calendar.getInstance();
        messageCalendar.setTimeInMillis(timestamp);
        Calendar todayCalendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH, compared in the default
        // time zone.
        boolean isToday = messageCalendar.get(1) == todayCalendar.get(1) && messageCalendar.get(2) == todayCalendar.get(2) && messageCalendar.get(5) == todayCalendar.get(5);
        if (isToday) {
            String formatted = DateFormat.getTimeFormat(context).format(date);
            Preconditions2.checkNotNullResult(formatted);
            return formatted;
        }
        // Whole elapsed days, truncated: 2.5 days gives 2 and the recent format, while 200 days
        // gives the older format. Future timestamps give negative days and also get the recent
        // format.
        int days = (int) ((AppointmentEventHelper.getClock().now() - timestamp) / 86400000L);
        DateFormatHolder holder = CallbackNotificationFallback.getDateFormats();
        java.text.DateFormat format;
        if (days < 4) {
            format = holder.getRecentFormat();
        } else if (days < 180) {
            format = holder.getWeekFormat();
        } else {
            format = holder.getOlderFormat();
        }
        String formatted2;
        // The format objects come from a shared holder, and DateFormat is not thread-safe, so
        // formatting locks on the instance.
        synchronized (format) {
            formatted2 = format.format(date);
            SimpleDateFormat simpleFormat = (SimpleDateFormat) format;
        }
        return UiFactory.formatString(context, formatted2, DateFormat.getTimeFormat(context).format(date), 2132022142);
    }
}
