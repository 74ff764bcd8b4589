package app.messaging;

public final class TreeNode119 extends GraphQLTreeNode implements ThumbnailNode {
    public TreeNode119(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public ThumbnailUriNode getThumbnail() {
        return (ThumbnailUriNode) getTree(TreeNode118.class, 1738798815);
    }

    @Override
    public String getId() {
        return getIdString();
    }

}
