/*
 * Reads an enabled flag and wraps a fixed child as CallSurfaceEdge without a null check, leading
 * down to the link preview.
 */
package app.messaging;

public final class CallOptionRef extends BaseModel2 implements LinkAttachmentType {
    @Override
    public boolean isEnabled() {
        return this.tree.getBooleanField(-2024077166);
    }

    @Override
    public LinkPreviewHolderType getLinkPreviewHolder() {
        return new CallSurfaceEdge(MessagingHelpers2.getNonNullChild(this.tree, 1258512360));
    }

    public CallOptionRef(ElementNode elementNode) {
        super(elementNode);
    }
}
