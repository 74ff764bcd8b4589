package app.messaging;

public final class TreeNode107 extends GraphQLTreeNode implements AltHolderNode {
    public TreeNode107(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
    
    @Override
    public AltImageHolderNode getAltImageHolder() {
        return (AltImageHolderNode) getCachedNullableTree(103772132, TreeNode106.class, -1081825828);
    }
}
