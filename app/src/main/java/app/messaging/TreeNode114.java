package app.messaging;

public final class TreeNode114 extends GraphQLTreeNode implements HeadlineNode {
    public TreeNode114(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getHeadline() {
        return getCachedNullableString(-2105145866);
    }

    @Override
    public String getSubheadline() {
        return getCachedNullableString(-1464536140);
    }

}
