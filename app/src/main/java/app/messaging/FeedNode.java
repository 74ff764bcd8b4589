/*
 * Section item list; getCachedTreeList builds every element as an ItemsRowsModel from one fixed
 * key and class argument.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedNode extends GraphQLTreeNode implements SectionItemList2 {
    public FeedNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSectionItems() {
        return getCachedTreeList(-754814753, ItemsRowsModel.class, -634702998);
    }
}
