/*
 * Exposes the comments child as TimelineHolder2. The node from getNonNullChild is wrapped without
 * a null check.
 */
package app.messaging;

public final class CommentsHolder extends BaseModel implements StickerWrapperLikeC {
    @Override
    public StickerWrapperLikeB getStickerWrapperB() {
        ElementNode node = IteratorUtil.getNonNullChild(this.modelRuntime, 155813381);
        return new TimelineHolder2(node);
    }

    public CommentsHolder(ElementNode node) {
        super(node);
    }
}
