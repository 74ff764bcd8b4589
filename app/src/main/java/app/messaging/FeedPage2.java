/*
 * StickerSetLike page view with an optional header wrapped as Tombstone, an optional paginated
 * feed wrapped as PaginatedFeed, and an enabled flag.
 */
package app.messaging;

public final class FeedPage2 extends BaseModel implements StickerSetLike {
    @Override
    public VoidLike getHeader() {
        // The header and the feed are independent: either child may be missing, and each getter
        // returns null on its own.
        ElementNode actualNode = this.modelRuntime.getChildNode(-1529815771);
        if (actualNode != null) {
            return new Tombstone(actualNode);
        }
        return null;
    }

    @Override
    public AvatarStickersLike getFeed() {
        ElementNode actualNode = this.modelRuntime.getChildNode(564950663);
        if (actualNode != null) {
            return new PaginatedFeed(actualNode);
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        return this.modelRuntime.getBooleanField(-1244194300);
    }

    public FeedPage2(ElementNode node) {
        super(node);
    }
}
