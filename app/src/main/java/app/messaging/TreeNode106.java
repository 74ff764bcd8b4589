package app.messaging;

public final class TreeNode106 extends GraphQLTreeNode implements AltImageHolderNode {
    public TreeNode106(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
    
    @Override
    public AltImageNode getAltImageNode() {
        return (AltImageNode) getTree(TreeNode105.class, -1559891974);
    }
}
