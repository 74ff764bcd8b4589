package app.messaging;

public final class TreeNode96 extends GraphQLTreeNode implements FlagNode2 {
    public TreeNode96(int flags, int[] stickers) {
        super(flags, stickers);
    }

    @Override
    public boolean isFlagSet() {
        return getBooleanValue(-568563537);
    }

}
