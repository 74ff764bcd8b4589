package app.messaging;

public final class TreeNode118 extends GraphQLTreeNode implements ThumbnailUriNode {
    public TreeNode118(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getUri() {
        return getUriString();
    }
}
