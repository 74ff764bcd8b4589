package app.messaging;

public final class TreeNode104 extends GraphQLTreeNode implements ImageHolderNode {
    public TreeNode104(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
    
    @Override
    public ImageNode2 getImageNode() {
        return (ImageNode2) getTree(TreeNode103.class, 1122729372);
    }
}
