package app.messaging;

public final class TreeNode109 extends GraphQLTreeNode implements TextNode {
    public TreeNode109(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getText() {
        return getTextString();
    }
}
