/*
 * List of OptionListHolderNode entries that ArticleNode5 returns as its holder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class HolderListNode extends GraphQlTree implements HolderListParent {
    public HolderListNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final ImmutableList getHolders() {
        return getTreeListFor(-1840567569, OptionListHolderNode.class);
    }
}
