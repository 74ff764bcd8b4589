/*
 * Exposes one optional child as a fresh LabelledNode, or null when absent; LabelHolder19 reads the
 * same key but wraps it as LabelRef.
 */
package app.messaging;

public final class LabelNodeHolder extends BaseModel2 implements LabelNodeHolderApi {
    @Override
    public LabelledNodeApi getLabelNode() {
        ElementNode child = node.getChildNode(554498791);
        if (child != null) {
            return new LabelledNode(child);
        }
        return null;
    }

    public LabelNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
