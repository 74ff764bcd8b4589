/*
 * Pairs two optional children. The helper-found pair node is wrapped as StickerHolderNode2, and
 * the preview node is wrapped as ImageWrapperNodeImpl.
 */
package app.messaging;

public final class AttachmentPairNode extends BaseModel2 implements AttachmentPairParent {
    @Override
    public StickerHolderParent getVideoPair() {
        ElementNode node = NodeEdgeReader.getPair(this);
        if (node != null) {
            return new StickerHolderNode2(node);
        }
        return null;
    }

    @Override
    public ImageWrapperParent getPhotoPair() {
        // Uses the same preview lookup as AttachmentNodeImpl.getLinkPreview, but wraps the node as
        // an image rather than a link.
        ElementNode node = NodeEdgeReader.getPreview(this);
        if (node != null) {
            return new ImageWrapperNodeImpl(node);
        }
        return null;
    }

    public AttachmentPairNode(ElementNode node) {
        super(node);
    }
}
