/*
 * Pairs an open and a close time object, and instances are equal only when both ends compare
 * equal, checked open first and then close.
 */
package app.messaging;

/**
 * Opening Hours data.
 */
public final class OpeningHoursData {
    public OpeningTimeData open;
    public OpeningTimeData close;

    @Override public String toString() { return ToStringHelper.appendLast(close, ", close=", CollectionFactory.builderWithObject(open, "OpeningHoursData(open=")); }
    @Override public int hashCode() {
        // Open is weighted by 31, so swapping open and close gives a different hash unless both
        // sides hash alike.
        return CoroutineUtils.hashOf(open) * 31 + CoroutineUtils.hashOf(close);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpeningHoursData)) return false;
        OpeningHoursData that = (OpeningHoursData) o;
        if (!Preconditions2.areEqual(this.open, that.open)) return false;
        if (!Preconditions2.areEqual(this.close, that.close)) return false;
        return true;
    }
}
