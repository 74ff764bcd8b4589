package app.messaging;

public final class TreeNode98 extends GraphQLTreeNode implements NameNode {
    public TreeNode98(int flags, int[] stickers) {
        super(flags, stickers);
    }

    @Override
    public String getShortName() {
        return getCachedNullableString(-834267587);
    }

    @Override
    public String getFullName() {
        return getCachedNullableString(-834248630);
    }
}
