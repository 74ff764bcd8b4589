package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode116 extends GraphQLTreeNode implements CollectionNode {
    public TreeNode116(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList<? extends SortableItem> getPrimaryList() {
        return getCachedTreeList(949721053, TreeNode113.class, -1108365467);
    }

    @Override
    public ImmutableList<? extends ProfileCard> getSecondaryList() {
        return getCachedTreeList(-493567566, TreeNode115.class, -1110698099);
    }

}
