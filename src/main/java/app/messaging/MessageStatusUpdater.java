/*
 * Marks filters inactive when they match a thread: each still-active ItemWrapper2 is tested by
 * ThreadPredicates against the thread id, the predicate type and the given values keyed as
 * message_id, and is switched off on a match. Inactive filters are never turned back on here.
 */
package app.messaging;

import java.util.List;
import java.util.Set;

public abstract class MessageStatusUpdater {
    public static final void updateMessageStates(String threadId, String predicateType, List filters, Set predicateValue) {
        for (ItemWrapper2 itemWrapping : (List<ItemWrapper2>) filters) {
            if (itemWrapping.active) {
                ThreadPredicates threadPredicates = ThreadPredicates.INSTANCE;
                itemWrapping.active = !threadPredicates.matches(itemWrapping.filterA, itemWrapping.filterB, itemWrapping.label, threadId, predicateType, SetHelpers.keyedSet("message_id", predicateValue));
            }
        }
    }
}
