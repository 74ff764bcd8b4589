/*
 * Tracks the newest list for a never-decreasing index and keeps a pending entry when a newer index
 * brings a new last string. A later update at the same index replaces the list and keeps the
 * pending entry only while its text is still the last element.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MessageStateTracker {
    public IntStringListHolder pending;
    public int lastIndex;
    public List lastItems;

    public static final void updateState(MessageStateTracker tracker, List list, int index) {
        int lastIndex = tracker.lastIndex;
        // Calls with an older index are ignored, so lastIndex never decreases.
        if (index >= lastIndex) {
            IntStringListHolder pending = null;
            List lastItems = tracker.lastItems;
            // Example: lastIndex 2 with items [a, b]; index 3 with [a, b, c] gives pending (3,
            // "c"), while index 3 with [a, b] gives none because b is unchanged.
            if (index > lastIndex) {
                Object oldLast = ListUtils2.last(lastItems);
                String newLast = (String) ListUtils2.last(list);
                if (newLast != null && !newLast.equals(oldLast)) {
                    pending = new IntStringListHolder();
                    pending.index = index;
                    pending.text = newLast;
                    pending.items = list;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                tracker.pending = pending;
                tracker.lastIndex = index;
                tracker.lastItems = list;
            } else if (!list.equals(lastItems)) {
                tracker.lastItems = list;
                IntStringListHolder current = tracker.pending;
                // Example: with pending (3, "c"), a new list [x, c] at index 3 rebuilds pending
                // around that list, while [x, d] clears it.
                if (current != null && current.index == index) {
                    Object newLast = ListUtils2.last(list);
                    String str = current.text;
                    if (Preconditions2.areEqual(newLast, str)) {
                        Preconditions2.checkNotNull(str);
                        pending = new IntStringListHolder();
                        pending.index = index;
                        pending.text = str;
                        pending.items = list;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                tracker.pending = pending;
            }
        }
    }
}
