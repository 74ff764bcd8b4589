package app.messaging;

import java.util.Calendar;

/** Static helpers that the app's files share; each does what its name says. */
public final class MessagingUiHelpers {
    private MessagingUiHelpers() {
    }

    /** Sets the calendar's day (month from 0, as Calendar counts), keeping its time of day. */
    public static void setDate(Calendar calendar, int year, int month, int dayOfMonth) {
        calendar.set(year, month, dayOfMonth);
    }

    public static boolean isSameDelegate(Object a, Object b) { return a == b; }
}
