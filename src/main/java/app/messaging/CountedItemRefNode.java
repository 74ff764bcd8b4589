/*
 * Returns the item child as a CountedItemNode, or null when modelRuntime has no node for that key.
 */
package app.messaging;

public final class CountedItemRefNode extends BaseModel2 implements CountedItemRefType {
    public CountedItemRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public CountedText getItem() {
        ElementNode nodeField = modelRuntime.getNodeField(1754948465);
        if (nodeField != null) {
            return new CountedItemNode(nodeField);
        }
        return null;
    }
}
