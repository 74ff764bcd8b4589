/*
 * Exposes one optional attachment child under a fixed key, wrapped as CallOptionRef, or null when
 * no node is there.
 */
package app.messaging;

public final class CallOptionEdge extends BaseModel2 implements LinkAttachmentHolderType {
    @Override
    public LinkAttachmentType getAttachment() {
        ElementNode nodeField = this.tree.getNodeField(-1606223187);
        if (nodeField != null) {
            return new CallOptionRef(nodeField);
        }
        return null;
    }

    public CallOptionEdge(ElementNode elementNode) {
        super(elementNode);
    }
}
