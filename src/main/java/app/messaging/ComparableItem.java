/*
 * Item with rank, order, an item reference and a selection flag; the shared static COMPARATOR is a
 * SortComparator3 built with 25.
 */
package app.messaging;

import java.util.Comparator;

public final class ComparableItem {
    public static Comparator COMPARATOR = new SortComparator3(25);
    public int rank;
    public int order;
    public ItemRef item;
    public boolean selected;
}
