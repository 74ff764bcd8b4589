/*
 * Accumulates BatchItem objects until clear resets it; add, getItems (a raw List) and getCount all
 * work on that one pending set, so a count should match the size of the items returned.
 */
package app.messaging;

import java.util.List;

public interface PendingBatch {
    /**
     * Adds an item to this pending batch.
     *
     * @param item Item to add to the batch.
     */
    void add(BatchItem item);

    /**
     * Returns the pending items associated with this batch.
     */
    List getItems();

    /**
     * Returns how many pending items are associated with this batch.
     */
    int getCount();

    /**
     * Resets the pending batch.
     */
    void clear();
}
