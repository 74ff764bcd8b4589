/*
 * Gathers three optional views of a node: a child found by the name "Sticker" plus key, one read
 * by key alone, and one chosen by MessengerUtils.getMediaTree.
 */
package app.messaging;

public final class StickerOwner2 extends BaseModel2 implements MediaRefsModel {
    public StickerOwner2(ElementNode root) {
        super(root);
    }

    @Override
    public ImageRefModel2 getStickerFragment() {
        // Each getter returns null for a missing child and a new wrapper otherwise.
        ElementNode child = runtime.readNamedChild("Sticker", -225599203);
        return child != null ? new StickerFragment(child) : null;
    }

    @Override
    public ImageSizeModel getStickerInfo() {
        ElementNode child = runtime.readChild(-1421463617);
        return child != null ? new SizedImage2(child) : null;
    }

    @Override
    public VideoSizeModel getStickerMedia() {
        ElementNode child = MessengerUtils.getMediaTree(this);
        return child != null ? new SizedMedia2(child) : null;
    }
}
