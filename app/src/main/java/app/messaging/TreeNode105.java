package app.messaging;

public final class TreeNode105 extends GraphQLTreeNode implements AltImageNode {
    public TreeNode105(int typeId, int[] fieldIds) {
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
