/*
 * Wraps an element node as a content node that exposes a label and an optional entity child, both
 * read through shared helpers.
 */
package app.messaging;

public final class ContentNodeHolder extends BaseModel2 implements ContentNode9 {
    @Override
    public IdOnlyModel getSubNode() {
        // Returns null when no entity node is found, instead of an empty leaf.
        ElementNode node = MessagingUiHelpers.getEntity(this);
        if (node != null) {
            return new IdLeaf3(node);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getLabel(this);
    }

    public ContentNodeHolder(ElementNode node) {
        super(node);
    }
}
