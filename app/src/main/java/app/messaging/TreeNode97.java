package app.messaging;

public final class TreeNode97 extends GraphQLTreeNode implements FlagHolderNode {
    public TreeNode97(int flags, int[] stickers) {
        super(flags, stickers);
    }

    @Override
    public FlagNode2 getFlagNode() {
        return (FlagNode2) getCachedNullableTree(501436368, TreeNode96.class, -2144919271);
    }

}
