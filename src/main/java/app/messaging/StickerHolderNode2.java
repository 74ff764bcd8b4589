/*
 * Wraps the media node found by MessengerUtils.getMedia as a StickerSizeNode, and returns null
 * when there is none.
 */
package app.messaging;

public final class StickerHolderNode2 extends BaseModel2 implements StickerHolderParent {
    @Override
    public SizedSticker getSticker() {
        ElementNode node = MessengerUtils.getMedia(this);
        if (node != null) {
            return new StickerSizeNode(node);
        }
        return null;
    }

    public StickerHolderNode2(ElementNode node) {
        super(node);
    }
}
