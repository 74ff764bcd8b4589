/*
 * Pairs a date string with a list of events as a value whose equals, hashCode and toString each
 * use both fields.
 */
package app.messaging;

import java.util.List;

public final class CalendarDateSection {
    public String date;
    public List events;

    @Override public String toString() {
        return ToStringHelper.appendLast(events, ", events=", CollectionFactory.builderWithString("CalendarDateSection(date=", date));
    }
    /**
     * Keep this method and equals on the same fields, since a field added to one but not the other
     * breaks hash-based lookup.
     */
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(date);
        return HashHelper.addObjectHash(events, i);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDateSection)) return false;
        CalendarDateSection that = (CalendarDateSection) o;
        if (!Preconditions2.areEqual(this.date, that.date)) return false;
        if (!Preconditions2.areEqual(this.events, that.events)) return false;
        return true;
    }
}
