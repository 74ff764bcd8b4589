/*
 * Adds i to a running count kept at the tail of a list: when the last element is a CountedItems,
 * it is replaced by a new one holding the sum; otherwise a new CountedItems with count i is
 * appended.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class CounterListAppender {
    public static final void appendCount(List list, int i) {
        CountedItems countedItems;
        Object lastOrNull = ListUtils.lastOrNull(list);
        if (lastOrNull instanceof CountedItems) {
            countedItems = (CountedItems) lastOrNull;
        } else {
            countedItems = null;
        }
        if (countedItems != null) {
            int lastIndex = CoroutineUtils.lastIndex(list);
            // The old entry is not changed; a new object takes its slot, so a last count of 3 with
            // i of 2 becomes a new entry of 5.
            CountedItems merged = new CountedItems();
            merged.count = countedItems.count + i;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.set(lastIndex, merged);
            return;
        }
        CountedItems added = new CountedItems();
        added.count = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        list.add(added);
    }
}
