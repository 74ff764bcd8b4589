package app.messaging;

public final class TreeNode122 extends GraphQLTreeNode implements MediaUriNode {
    public TreeNode122(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
