package app.messaging;

public final class TreeNode111 extends GraphQLTreeNode implements EnabledNode {
    public TreeNode111(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(629572553);
    }
}
