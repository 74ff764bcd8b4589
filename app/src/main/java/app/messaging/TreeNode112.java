package app.messaging;

public final class TreeNode112 extends GraphQLTreeNode implements EnabledHolderNode {
    public TreeNode112(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public EnabledNode getEnabledNode() {
        return (EnabledNode) getTreeField(TreeNode111.class, 346904875);
    }
}
