/*
 * Holds the id of the time zone that a message is scheduled in; TimeZoneIdProperty reads and
 * writes it.
 */
package app.messaging;

public class TimeZoneHolder {
    public String timeZoneId;

    public final String getTimeZoneId() {
        return timeZoneId;
    }
}
