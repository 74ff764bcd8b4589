/*
 * Pairs a label with an optional entity child wrapped as IdentifiedLeafNode2. It uses the same
 * lookup as IdentifiedHolderNode with a different leaf type.
 */
package app.messaging;

public final class SourceNodeImpl extends BaseModel2 implements SourceParent {
    @Override
    public IdentifiedLeaf2 getSource() {
        // Returns null when no entity node exists.
        ElementNode node = MessagingUiHelpers.getEntity(this);
        if (node != null) {
            return new IdentifiedLeafNode2(node);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getLabel(this);
    }

    public SourceNodeImpl(ElementNode node) {
        super(node);
    }
}
