package app.messaging;

public final class TreeNode103 extends GraphQLTreeNode implements ImageNode2 {
    public TreeNode103(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
    
    @Override
    public int getHeight() {
        return getIntValue(-1221029593);
    }
    
    @Override
    public String getUri() {
        return getUriString();
    }
    
    @Override
    public int getWidth() {
        return AlphaMath.resolveWidth(this);
    }
}
