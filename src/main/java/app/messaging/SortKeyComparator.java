/*
 * Orders RankedItem values by priority, highest ordinal first, and breaks ties by timestamp,
 * earliest first. INSTANCE is the shared comparator, and reversedComparator flips both keys.
 */
package app.messaging;

import java.util.Collections;
import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator(0);
    /**
     * INSTANCE is already set here because static fields initialize in textual order.
     */
    public static final Comparator reversedComparator = Collections.reverseOrder(INSTANCE);

    static {
        Comparator comp = reversedComparator;
        Preconditions.checkNotNull(comp);
    }

    public SortKeyComparator() {}

    public SortKeyComparator(int i) {}

    public static final int compareEntries(RankedItem a, RankedItem b) {
        Priority typeA = a.getPriority();
        Preconditions.checkNotNull(typeA);
        Priority typeB = b.getPriority();
        Preconditions.checkNotNull(typeB);

        // Ordinals are small and non-negative, so the subtraction cannot overflow; b minus a puts
        // the higher ordinal first.
        int typeDiff = typeB.ordinal() - typeA.ordinal();
        if (typeDiff != 0) return typeDiff;

        long timeDiff = a.getTimestamp() - b.getTimestamp();
        if (timeDiff != 0) {
            // Reducing the long difference to its sign keeps an int result.
            return (timeDiff >= 0) ? 1 : -1;
        }
        return 0;
    }

    @Override
    public int compare(Object a, Object b) {
        // Arguments that are not RankedItem fail with ClassCastException.
        RankedItem first = (RankedItem)a;
        RankedItem second = (RankedItem)b;
        Preconditions.checkParameterNotNull(first, 0);
        Preconditions.checkParameterNotNull(second, 1);
        return compareEntries(first, second);
    }
}
