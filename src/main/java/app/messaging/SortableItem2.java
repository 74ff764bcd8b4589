/*
 * A rank and an ItemData, ordered by a shared SortComparator3 built with 6.
 */
package app.messaging;

import java.util.Comparator;

public final class SortableItem2 {
    public static final Comparator COMPARATOR = new SortComparator3(6);
    public int rank;
    public ItemData item;
}
