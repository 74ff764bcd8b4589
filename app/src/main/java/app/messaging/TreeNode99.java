package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TreeNode99 extends GraphQLTreeNode implements ChildListNode {
    public TreeNode99(int flags, int[] stickers) {
        super(flags, stickers);
    }

    @Override
    public ImmutableList<? extends NameNode> getChildList() {
        return getCachedTreeList(-868034268, TreeNode98.class, 927033912);
    }

}
