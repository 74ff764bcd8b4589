/*
 * Orders LongPairBoxedTwoHolder entries by first, ascending (ChunkSchedule sorts its entries by
 * start with it).
 */
package app.messaging;

import java.util.Comparator;

public final class FirstValueComparator implements Comparator {
    public static final FirstValueComparator INSTANCE = new FirstValueComparator();

    private FirstValueComparator() {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((LongPairBoxedTwoHolder) a).first, ((LongPairBoxedTwoHolder) b).first);
    }
}
