/*
 * One comparator class for several orderings, chosen by the index given at construction. Index 1
 * orders NamedTimestamp values by timestampMs, oldest first.
 */
package app.messaging;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public final int index;

    public IndexedComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(Object o, Object o1) {
        switch (this.index) {
            case 1:
                return Long.compare(((NamedTimestamp) o).timestampMs, ((NamedTimestamp) o1).timestampMs);
            default:
                throw new IllegalStateException("No ordering for comparator index " + this.index);
        }
    }
}
