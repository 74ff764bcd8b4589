package app.messaging;

public final class TreeNode117 extends GraphQLTreeNode implements CollectionHolderNode {
    public TreeNode117(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public CollectionNode getCollectionNode() {
        return (CollectionNode) getCachedNullableTree(1780015708, TreeNode116.class, 859771481);
    }

}
