/*
 * Sorts map entries ascending by the totalBytes of their ReactionCounters values; both
 * constructors build the same stateless comparator.
 */
package app.messaging;

import java.util.Comparator;
import java.util.Map;

public final class EntryTimestampComparator implements Comparator {
    public EntryTimestampComparator() {
    }

    @Override
    public int compare(Object o, Object o1) {
        Map.Entry left = (Map.Entry) o;
        Map.Entry right = (Map.Entry) o1;
        return Long.compare(((ReactionCounters) left.getValue()).totalBytes, ((ReactionCounters) right.getValue()).totalBytes);
    }

    /**
     * The int argument is ignored, so this gives the same comparator as the no-argument
     * constructor.
     */
    public EntryTimestampComparator(int i) {
    }
}
