/*
 * Wraps a comparator so that nulls sort first. Identical references, including two nulls, compare
 * as 0, a null left side is smaller and a null right side is larger. Only two non-null values
 * reach the delegate.
 */
package app.messaging;

import java.util.Comparator;

public final class NullSafeComparator implements Comparator {
    public final Comparator delegate;

    public NullSafeComparator(Comparator comparator) {
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparator comparator = this.delegate;
        if (obj == obj2) {
            return 0;
        }
        if (obj == null) {
            return -1;
        }
        if (obj2 == null) {
            return 1;
        }
        return comparator.compare(obj, obj2);
    }
}
