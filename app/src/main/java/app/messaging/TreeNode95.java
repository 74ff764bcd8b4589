package app.messaging;

public final class TreeNode95 extends GraphQLTreeNode implements GraphNode {
    public TreeNode95(int flags, int[] stickers) {
        super(flags, stickers);
    }

    public TreeNode23 getChild() {
        return (TreeNode23) getCachedNullableTree(-938102371, TreeNode23.class, 269440195);
    }
}
