/*
 * An id-only view of an element node, read through ContinuationHelper.
 */
package app.messaging;

public final class IdentifiedLeafNode extends BaseModel2 implements IdentifiedLeaf {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public IdentifiedLeafNode(ElementNode node) {
        super(node);
    }
}
