/*
 * Provides two prebuilt comparator chains and pulls the item list out of any of the three archive
 * resource states. PRIMARY_ORDER wraps a base ComparatorFactory in three ComparatorWrapper layers,
 * and SECONDARY_ORDER wraps another in two.
 */
package app.messaging;

import java.util.Comparator;
import java.util.List;

public abstract class SortComparators2 {

    public static final Comparator PRIMARY_ORDER;

    public static final Comparator SECONDARY_ORDER;

    static {
        Comparator comparatorThenComparing = new ComparatorFactory(51);
        Comparator comparatorThenComparing2 = new ComparatorWrapper(comparatorThenComparing, 20);
        Comparator comparatorThenComparing3 = new ComparatorWrapper(comparatorThenComparing2, 17);
        PRIMARY_ORDER = new ComparatorWrapper(comparatorThenComparing3, 18);
        Comparator<Object> comparator = new ComparatorFactory(52);
        Comparator<Object> comparatorThenComparing4 = new ComparatorWrapper(comparator, 21);
        SECONDARY_ORDER = new ComparatorWrapper(comparatorThenComparing4, 19);
    }

    /**
     * Each known state carries an items field, and the result is cast to List unchecked. Any other
     * subtype throws from missingBranch, so a new ArchiveResource subtype needs its own branch
     * here.
     */
    public static final List getItems(ArchiveResource archiveResource) {
        Object items;
        if (archiveResource instanceof ArchiveSuccess) {
            items = ((ArchiveSuccess) archiveResource).items;
        } else if (archiveResource instanceof ArchiveLoaded) {
            items = ((ArchiveLoaded) archiveResource).items;
        } else if (archiveResource instanceof ArchiveError) {
            items = ((ArchiveError) archiveResource).items;
        } else {
            throw CoroutineErrors.missingBranch();
        }
        return (List) items;
    }
}
