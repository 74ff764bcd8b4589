/*
 * Immutable attendee record of an email and an optional display name; two attendees are equal only
 * when both match.
 */
package app.messaging;

public final class CalendarAttendee {
    public final String displayName;
    public final String email;

    public CalendarAttendee(String email, String str) {
        this.email = email;
        this.displayName = str;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalendarAttendee) {
                CalendarAttendee calendarAttendee = (CalendarAttendee) obj;
                // email is compared with its own equals, so it is expected to be non-null;
                // displayName goes through Preconditions2.areEqual.
                if (this.email.equals(calendarAttendee.email) && Preconditions2.areEqual(this.displayName, calendarAttendee.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The email and display-name hashes are added together without a 31 multiplier.
        return CoroutineUtils.hashOf(this.email) + MiscUtils.hashOrZero(this.displayName);
    }

    public String toString() {
        return DrawableFactory.concatFourStrings("CalendarAttendee(email=", this.email, ", displayName=", this.displayName);
    }
}
