/*
 * Builds a link preview view: an optional URI container, optional label and subtitle text holders,
 * and a title string. Each child getter returns null when its lookup yields no node.
 */
package app.messaging;

public final class CallSurfaceRef extends BaseModel2 implements LinkPreviewType {
    @Override
    public UriContainerType getUriContainer() {
        ElementNode childNode = AlertBuilderFactory.getUriContainerNode(this);
        if (childNode != null) {
            return new CallUriEdge(childNode);
        }
        return null;
    }

    @Override
    public LabelHolderType getLabelHolder() {
        ElementNode nodeField = this.tree.getNodeField(-896505829);
        if (nodeField != null) {
            return new CallTextRef(nodeField);
        }
        return null;
    }

    @Override
    public SubtitleHolderType getSubtitleHolder() {
        ElementNode nodeField = this.tree.getNodeField(281035123);
        if (nodeField != null) {
            return new CallTextRef2(nodeField);
        }
        return null;
    }

    @Override
    public String getTitle() {
        // The title is whatever MessengerUtils.getLastName returns for this model, not a keyed
        // tree read.
        return MessengerUtils.getLastName(this);
    }

    public CallSurfaceRef(ElementNode elementNode) {
        super(elementNode);
    }
}
