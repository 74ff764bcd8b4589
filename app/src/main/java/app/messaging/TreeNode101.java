package app.messaging;

public final class TreeNode101 extends GraphQLTreeNode implements UriNode2 {
    public TreeNode101(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
    
    @Override
    public String getUri() {
        return getUriString();
    }
}
