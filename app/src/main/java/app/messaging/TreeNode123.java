package app.messaging;

public final class TreeNode123 extends GraphQLTreeNode implements PhotoNode {
    public TreeNode123(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public MediaUriNode getPhoto() {
        return (MediaUriNode) getTree(TreeNode122.class, -573828460);
    }

    @Override
    public String getId() {
        return getIdString();
    }

}
