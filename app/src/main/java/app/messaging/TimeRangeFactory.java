/*
 * Builds a CardKey, passing l3 before l2 and a null fourth value.
 */
package app.messaging;

public abstract class TimeRangeFactory {
    public static final CardKey createTimeRange(Long l, Long l2, Long l3, long j) {
        return new CardKey(l, l3, l2, null, j);
    }
}
