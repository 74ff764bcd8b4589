/*
 * Unwraps a slot value into a Segment, rejecting the empty sentinel.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class SegmentUtils {
    @NeverInline
    public static final Segment toSegment(Object obj) {
        // Only the sentinel gets this message; any other non-Segment value fails at the cast with
        // ClassCastException.
        if (obj == SegmentSentinel.EMPTY) {
            throw CollectionFactory.newException("Does not contain segment");
        }
        return (Segment) obj;
    }
}
