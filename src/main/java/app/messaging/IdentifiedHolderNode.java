/*
 * Pairs a label with an optional entity child wrapped as IdentifiedLeafNode. It uses the same
 * lookup as ContentNodeHolder with a different leaf type.
 */
package app.messaging;

public final class IdentifiedHolderNode extends BaseModel2 implements IdentifiedHolder3 {
    @Override
    public IdentifiedLeaf getTarget() {
        // Returns null when no entity node exists.
        ElementNode node = MessagingUiHelpers.getEntity(this);
        if (node != null) {
            return new IdentifiedLeafNode(node);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getLabel(this);
    }

    public IdentifiedHolderNode(ElementNode node) {
        super(node);
    }
}
