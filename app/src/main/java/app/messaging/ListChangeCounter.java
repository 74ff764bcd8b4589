/*
 * Two helpers. countTransitions counts how often consecutive long values in a list change,
 * starting from a given previous value. isValueInRange checks an int against inclusive bounds read
 * from the session mobile config.
 */
package app.messaging;

import java.util.Iterator;
import java.util.List;

public final class ListChangeCounter {
    public static final ListChangeCounter INSTANCE = new ListChangeCounter(0);

    public ListChangeCounter() {
    }

    /**
     * An empty list gives 0. With seed 5 and [5,5,7,9], the changes 5→7 and 7→9 give 2. With a
     * null seed the first element counts as one change, so null and [3,4] give 2.
     */
    public static final int countTransitions(Long l, List list) {
        Preconditions2.checkNotNullParameter(list, 0);
        if (list.isEmpty()) {
            return 0;
        }
        int i = l == null ? 1 : 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            long next = BooleanUtils2.nextLong(it);
            if (l != null && next != l.longValue()) {
                i++;
            }
            l = Long.valueOf(next);
        }
        return i;
    }

    public final boolean isValueInRange(int value) {
        long j = value;
        // Both bounds are read from config again on every call, and a value equal to either bound
        // passes.
        return j >= CoroutineUtils.getLong(MobileConfigOptions.DEFAULT, MobileConfigProvider.getSessionConfig(), 72623387259962991L) && j <= CoroutineUtils.getLong(MobileConfigOptions.DEFAULT, MobileConfigProvider.getSessionConfig(), 72623387260028528L);
    }

    public ListChangeCounter(int i) {
    }
}
