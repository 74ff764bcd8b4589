/*
 * Wraps the media node found by BaseModel2.getPrimaryTree as a StickerSizeNode, and returns null
 * when there is none.
 */
package app.messaging;

public final class StickerHolderNode2 extends BaseModel2 implements StickerHolderParent {
    @Override
    public SizedSticker getSticker() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new StickerSizeNode(node);
        }
        return null;
    }

    public StickerHolderNode2(ElementNode node) {
        super(node);
    }
}
