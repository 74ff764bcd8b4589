/*
 * Groups the rating, timestamp and comment children of a MediaSetSource. Before the rating or the
 * comment child is read, a boolean flag field must be set.
 */
package app.messaging;

public final class ReviewNode4 extends GraphQlTree implements MediaSetSource {
    public ReviewNode4(int type, int[] data) {
        super(type, data, 0);
    }

    // Only read when the matching flag field is set.
    @Override
    public final PhotoSource getRating() {
        // When the flag is false this returns null without reading the child, so callers must
        // handle null.
        if (!getBooleanValue(-1852855267)) {
            return null;
        }
        return (PhotoSource) getCachedNullableReinterpret(1826937085, NodeHolderNodeB.class, -2118049482);
    }

    @Override
    public final VideoSource getTimestamp() {
        // The timestamp has no flag check and always goes through getCachedReinterpret.
        return (VideoSource) getCachedReinterpret(-656522407, PostMetadata.class, 497674092);
    }

    @Override
    public final StickerSource getComment() {
        // Follows the same pattern as getRating, with its own flag key guarding the comment child.
        if (!getBooleanValue(368371643)) {
            return null;
        }
        return (StickerSource) getCachedNullableReinterpret(-1167254563, BadgeListWrapper2.class, -343774725);
    }
}
