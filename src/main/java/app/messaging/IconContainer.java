/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as an ImageList4,
 * returning null when absent.
 */
package app.messaging;

public final class IconContainer extends ReactionEntry implements AttachmentListHolder3 {
    @Override
    public AttachmentListProvider getAttachmentList() {
        ElementNode node = this.node.getNode(1388826766);
        if (node != null) {
            return new ImageList4(node);
        }
        return null;
    }

    public IconContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
