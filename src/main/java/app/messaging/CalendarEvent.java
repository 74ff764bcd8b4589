/*
 * Immutable value for one calendar event: title, start and end times, location, recurrence text, a
 * deeplink with a fallback URL, and an attendee list. The constructor stores every field and then
 * passes the attendee list to a not-null check. equals, hashCode and toString all read the same
 * eight fields. A new field must be added to all three so that equal objects still hash alike.
 */
package app.messaging;

import java.util.List;

public final class CalendarEvent {
    public final String title;
    public final String startTime;
    public final String endTime;
    public final String location;
    public final String recurrenceText;
    public final String deeplink;
    public final String fallbackUrl;
    /**
     * Raw List, so the element type is not checked. equals and hashCode rely on the list's own
     * equality and hash.
     */
    public final List attendees;

    public CalendarEvent(String title, String startTime, String endTime, String location, String recurrenceText, String deeplink, String fallbackUrl, List attendees) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.location = location;
        this.recurrenceText = recurrenceText;
        this.deeplink = deeplink;
        this.fallbackUrl = fallbackUrl;
        this.attendees = attendees;

        // The check runs after every assignment. equals calls attendees.equals directly and
        // hashCode folds the list in, so both depend on this list being present.
        Preconditions2.checkNotNull(attendees);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalendarEvent) {
                CalendarEvent other = (CalendarEvent) obj;
                // title and startTime are dereferenced directly, so equals expects them to be
                // non-null. The other strings go through the two-argument helper, in the same
                // field order hashCode uses.
                return title.equals(other.title) && startTime.equals(other.startTime) && Preconditions2.areEqual(endTime, other.endTime) && Preconditions2.areEqual(location, other.location) && Preconditions2.areEqual(recurrenceText, other.recurrenceText) && Preconditions2.areEqual(deeplink, other.deeplink) && Preconditions2.areEqual(fallbackUrl, other.fallbackUrl) && attendees.equals(other.attendees);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int seed = CoroutineUtils.stringHashCode(this.title);
        // title seeds the hash and startTime is folded in with that seed. Each later field is then
        // added and the total multiplied by 31 in declaration order, wrapping on int overflow.
        // attendees is folded in last.
        return CoroutineUtils.combineListHash(this.attendees, (((((((((StringFormatter3.hashStringWithSeed(this.startTime, seed) + MiscUtils.hashCodeOrZero(this.endTime)) * 31) + MiscUtils.hashCodeOrZero(this.location)) * 31) + MiscUtils.hashCodeOrZero(this.recurrenceText)) * 31) + MiscUtils.hashCodeOrZero(this.deeplink)) * 31) + MessagingHelpers2.safeHash(this.fallbackUrl)) * 31);
    }

    public String toString() {
        String str = this.title;
        String str2 = this.startTime;
        String str3 = this.endTime;
        String str4 = this.location;
        String str5 = this.recurrenceText;
        String str6 = this.deeplink;
        String str7 = this.fallbackUrl;
        List list = this.attendees;
        // The label before startTime comes from a string table lookup rather than a literal.
        // deeplink and fallbackUrl are written together by one helper call.
        StringBuilder baseLogString = CollectionFactory.newBuilderWithString("CalendarEvent(title=", str);
        baseLogString.append(StringTable11.getString(927));
        baseLogString.append(str2);
        baseLogString.append(", endTime=");
        baseLogString.append(str3);
        baseLogString.append(", location=");
        baseLogString.append(str4);
        baseLogString.append(", recurrenceText=");
        baseLogString.append(str5);
        BundleReader.appendDeeplinkFields(", deeplink=", str6, str7, baseLogString);
        // appendWrapped receives the built prefix and the attendee list, and its return value is
        // the final string.
        return MessagingUtils2.appendWrapped(list, ", attendees=", baseLogString);
    }
}
