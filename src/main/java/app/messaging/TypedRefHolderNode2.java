/*
 * Returns the reference-list child as a TypedRefListNode2, or null when modelRuntime has no node
 * for that key.
 */
package app.messaging;

public final class TypedRefHolderNode2 extends BaseModel2 implements TypedRefHolderType {
    public TypedRefHolderNode2(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public TypedRefListType getTypedRefList() {
        ElementNode nodeField = modelRuntime.getNodeField(853174849);
        if (nodeField != null) {
            return new TypedRefListNode2(nodeField);
        }
        return null;
    }
}
