/*
 * Orders Pair2 values ascending by the long form of their first element, obtained through
 * CollectionFactory.toLong; A00 can be shared because the class holds no state.
 */
package app.messaging;

import java.util.Comparator;

public final class PairFirstComparator implements Comparator {
    public static final PairFirstComparator A00 = new PairFirstComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        Object obj3 = ((Pair2) obj).first;
        Object obj4 = ((Pair2) obj2).first;
        if (CollectionFactory.toLong(obj3) <= CollectionFactory.toLong(obj4)) {
            return -1;
        }
        return 1;
    }
}
