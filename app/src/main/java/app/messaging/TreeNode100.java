package app.messaging;

public final class TreeNode100 extends GraphQLTreeNode implements ChildHolderNode {
    public TreeNode100(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
    
    @Override
    public ChildListNode getChildListNode() {
        return (ChildListNode) getCachedNullableTree(624270080, TreeNode99.class, 1443307230);
    }
}
