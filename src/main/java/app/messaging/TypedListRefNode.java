/*
 * Returns the typed-list child as a TypedListNode2, or null when modelRuntime has no node for that
 * key.
 */
package app.messaging;

public final class TypedListRefNode extends BaseModel2 implements TypedListRefType {
    public TypedListRefNode(TreeNode treeNode) {
        super(treeNode);
    }

    @Override
    public TypedListType getTypedList() {
        TreeNode nodeField = modelRuntime.getNodeField(-1129074226);
        if (nodeField != null) {
            return new TypedListNode2(nodeField);
        }
        return null;
    }
}
