/*
 * Returns the typed-list child as a TypedListNode2, or null when modelRuntime has no node for that
 * key.
 */
package app.messaging;

public final class TypedListRefNode extends BaseModel2 implements TypedListRefType {
    public TypedListRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TypedListType getTypedList() {
        ElementNode nodeField = modelRuntime.getNodeField(-1129074226);
        if (nodeField != null) {
            return new TypedListNode2(nodeField);
        }
        return null;
    }
}
