/*
 * List of counted items with total and shown counts. The items come from getCachedTreeList as
 * CountedItemModel entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountedListModel extends GraphQLTreeNode implements CountedListShape {
    public CountedListModel(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getCountedItems() {
        return getCachedTreeList(-1117035168, CountedItemModel.class, -1605298653);
    }

    @Override
    public int getTotalCount() {
        return getIntValue(513861631);
    }

    @Override
    public int getShownCount() {
        return getIntValue(-407761836);
    }

    /**
     * Tests the same key that getTotalCount reads, so callers can tell an absent total from a real
     * zero.
     */
    @Override
    public boolean hasTotalCount() {
        return hasFieldValue(513861631);
    }
}
