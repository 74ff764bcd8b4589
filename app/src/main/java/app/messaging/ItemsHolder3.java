/*
 * Item list reached from ItemsWrapper.getItemsHolder; getCachedTreeList builds each element as a
 * NamedItemNode from one key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemsHolder3 extends GraphQLTreeNode implements ItemNodesSource {
    public ItemsHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getItemNodes() {
        return getCachedTreeList(486567540, NamedItemNode.class, 1753745667);
    }
}
