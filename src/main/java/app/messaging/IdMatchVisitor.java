/*
 * Looks for one list item by id in an update aimed at this visitor's position. When the update
 * targets that position, its items are scanned in order until one's id equals id. The match and
 * the update's index are then handed to the consumer, and true is returned.
 */
package app.messaging;

import java.util.Iterator;

public final class IdMatchVisitor implements ItemVisitor {
    public int position;
    public ItemCollector consumer;
    public String id;

    @Override
    public boolean accept(int next, Object updateItem) {
        // Updates not aimed at position return false at once.
        boolean isTarget = VisitorUtil.isTarget(updateItem, this.position, next);
        boolean match = false;
        if (isTarget) {
            Iterator waterfallListItems = ResultWrapper.iteratorOf(updateItem);
            GarvoriaTemplate listItem;
            // Stops at the first item whose id matches
            do {
                if (!waterfallListItems.hasNext()) {
                    // Running out of items returns false, and the consumer is left untouched.
                    return match;
                }
                listItem = UiHelpers3.nextItem(waterfallListItems);
            } while (!this.id.equals(listItem.getId()));
            ItemCollector removeOrHideConsumer = this.consumer;
            // Only the first matching item is recorded, along with the index of the update being
            // visited.
            removeOrHideConsumer.setItem(listItem);
            removeOrHideConsumer.setIndex(next);
            match = true;
        }
        return match;
    }
}
