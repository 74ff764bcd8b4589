/*
 * StickerRootLike view whose comment section is found through ContinuationHelper.readChildNode rather
 * than a keyed lookup, and is wrapped as CommentsHolder when present.
 */
package app.messaging;

public final class Post extends BaseModel implements StickerRootLike {
    @Override
    public StickerWrapperLikeC getStickerWrapperC() {
        ElementNode actualNode = ContinuationHelper.readChildNode(this);
        if (actualNode != null) {
            return new CommentsHolder(actualNode);
        }
        return null;
    }

    public Post(ElementNode node) {
        super(node);
    }
}
