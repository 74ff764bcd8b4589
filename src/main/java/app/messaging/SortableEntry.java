/*
 * A rank and a SortValue, ordered by a shared SortComparator3 built with 5.
 */
package app.messaging;

import java.util.Comparator;

public final class SortableEntry {
    public static final Comparator COMPARATOR = new SortComparator3(5);
    public int rank;
    public SortValue value;
}
