package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode120 extends GraphQLTreeNode implements EdgeListNode {
    public TreeNode120(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ImmutableList<? extends ThumbnailNode> getEdges() {
        return getCachedTreeList(-877249117, TreeNode119.class, -1198227748);
    }

}
