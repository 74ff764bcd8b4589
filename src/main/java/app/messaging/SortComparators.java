/*
 * Builds two comparators by nesting. PRIMARY_ORDER wraps KeyComparator(53) in ChainedComparators
 * with 25, 22 and 23, innermost first. SECONDARY_ORDER wraps KeyComparator(54) with 26 and then
 * 24.
 */
package app.messaging;

import java.util.Comparator;

public abstract class SortComparators {
    public static final Comparator PRIMARY_ORDER;
    public static final Comparator SECONDARY_ORDER;

    static {
        KeyComparator primaryKey = new KeyComparator(53);
        ChainedComparator first = new ChainedComparator(primaryKey, 25);
        ChainedComparator second = new ChainedComparator(first, 22);
        PRIMARY_ORDER = new ChainedComparator(second, 23);
        KeyComparator secondaryKey = new KeyComparator(54);
        ChainedComparator third = new ChainedComparator(secondaryKey, 26);
        SECONDARY_ORDER = new ChainedComparator(third, 24);
    }
}
