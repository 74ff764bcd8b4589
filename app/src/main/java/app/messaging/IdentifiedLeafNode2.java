/*
 * An id-only view typed as IdentifiedLeaf2, used as the source child of SourceNodeImpl.
 */
package app.messaging;

public final class IdentifiedLeafNode2 extends BaseModel2 implements IdentifiedLeaf2 {
    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public IdentifiedLeafNode2(ElementNode node) {
        super(node);
    }
}
