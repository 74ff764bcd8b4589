/*
 * Casts both arguments to Triple and reads each third element as a Number. The normalised first
 * elements decide only when both thirds are null or equal.
 */
package app.messaging;

import java.util.Comparator;
import kotlin.Triple;

/**
 * Orders by the numeric third value (present values first), then by the first value.
 */
public final class ThirdThenFirstComparator implements Comparator {

    public static final ThirdThenFirstComparator INSTANCE = new ThirdThenFirstComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        Triple triple = (Triple) obj;
        Triple triple1 = (Triple) obj2;
        Number third = (Number) triple.getThird();
        Number third1 = (Number) triple1.getThird();
        if (third != null) {
            if (third1 == null) {
                return -1;
            }
            // For thirds 3 and 5 the long values decide, giving a negative result.
            if (!third.equals(third1)) {
                return Preconditions2.compare(third.longValue(), third1.longValue());
            }
        } else if (third1 != null) {
            return 1;
        }
        return Preconditions2.compareKeys(CollectionFactory.normalize(triple.getFirst()), CollectionFactory.normalize(triple1.getFirst()));
    }
}
