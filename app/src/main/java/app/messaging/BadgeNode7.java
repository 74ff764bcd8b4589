/*
 * Exposes a badge image subtree and a badge node from getNodeTree, each cast to its field
 * interface.
 */
package app.messaging;

public final class BadgeNode7 extends GraphQlTree implements BadgeNode7Fields {
    public BadgeNode7(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    /**
     * Key 1417340362 is read as ProfileNode20 in UserNode5; here it builds a ThumbnailNode10.
     */
    @Override
    public ThumbnailNode10Fields getBadgeImage() {
        return (ThumbnailNode10Fields) getCachedNullableTree(1417340362, ThumbnailNode10.class, 333173964);
    }

    @Override
    public IconNode15Fields getBadge() {
        return (IconNode15Fields) getNodeTree(IconNode15.class, 2091282668);
    }
}
