/*
 * A label-only view, used as the external URL child of ExternalNodeImpl.
 */
package app.messaging;

public final class ExternalLinkLeafNode extends BaseModel2 implements ExternalLinkLeaf {
    @Override
    public String getLabel() {
        return MessengerUtils.getLabel(this);
    }

    public ExternalLinkLeafNode(ElementNode node) {
        super(node);
    }
}
