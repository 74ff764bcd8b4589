/*
 * Returns the collection child as an EnumCollectionNode, or null when modelRuntime has no node for
 * that field key.
 */
package app.messaging;

public final class EnumCollectionRefNode extends BaseModel2 implements ThreadSummaryHolder4 {
    public EnumCollectionRefNode(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public ThreadInfo3 getSummary() {
        ElementNode nodeField = modelRuntime.getNodeField(-571158137);
        if (nodeField != null) {
            return new EnumCollectionNode(nodeField);
        }
        return null;
    }
}
