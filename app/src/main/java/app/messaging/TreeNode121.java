package app.messaging;

public final class TreeNode121 extends GraphQLTreeNode implements EdgeHolderNode {
    public TreeNode121(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public EdgeListNode getEdgeList() {
        return (EdgeListNode) getCachedNullableTree(1267957008, TreeNode120.class, -1833315031);
    }

}
