/*
 * Combines a day value and a time string; equals, hashCode and toString all cover both, and day is
 * weighted by 31 in the hash.
 */
package app.messaging;

/**
 * Single open/close time pair.
 */
public final class OpeningTimeData {
    public PlaceDayOfWeek day;
    public String time;

    @Override public String toString() { return MiscUtils.appendField(", time=", time, CollectionFactory.builderWithObject(day, "OpeningTimeData(day=")); }
    @Override public int hashCode() {
        return CoroutineUtils.hashOf(day) * 31 + StringHashes.safeHash(time);
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpeningTimeData)) return false;
        OpeningTimeData that = (OpeningTimeData) o;
        // day is compared by identity, not through areEqual as time is.
        if (this.day != that.day) return false;
        if (!Preconditions2.areEqual(this.time, that.time)) return false;
        return true;
    }
}
