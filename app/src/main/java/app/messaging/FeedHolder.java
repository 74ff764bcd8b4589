/*
 * Holds one page: it looks up the page child and wraps it as FeedPage2, returning null when the
 * child is absent.
 */
package app.messaging;

public final class FeedHolder extends BaseModel implements StickerSetHolderLike {
    @Override
    public StickerSetLike getStickerSet() {
        // ReactionsWrapper looks up this same key for its Reactions child.
        ElementNode actualNode = this.modelRuntime.getChildNode(-664008627);
        if (actualNode != null) {
            return new FeedPage2(actualNode);
        }
        return null;
    }

    public FeedHolder(ElementNode node) {
        super(node);
    }
}
