/*
 * Wraps the child under a fixed key as CallSurfaceRef, with no null check before wrapping.
 */
package app.messaging;

public final class CallSurfaceEdge extends BaseModel2 implements LinkPreviewHolderType {
    @Override
    public LinkPreviewType getLinkPreview() {
        return new CallSurfaceRef(MessagingHelpers2.getNonNullChild(this.tree, -1267730472));
    }

    public CallSurfaceEdge(ElementNode elementNode) {
        super(elementNode);
    }
}
