/*
 * List of counted items, read from field key -745596998, with each element built as a CountedItem5
 * with type tag -1571187174.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CountedItemList2 extends GraphQLTreeNode implements ScoreListType {
    public CountedItemList2(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public ImmutableList getCountedItems() {
        return getCachedTreeList(-745596998, CountedItem5.class, -1571187174);
    }
}
