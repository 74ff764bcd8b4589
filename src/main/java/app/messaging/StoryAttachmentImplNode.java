/*
 * Gives typed access to three child views of an attachment node, using the same keys and target
 * classes as StoryAttachmentNode2.
 */
package app.messaging;

public final class StoryAttachmentImplNode extends GraphQLTreeNode implements StoryAttachmentImplNodeInterface {
    public StoryAttachmentImplNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public PhotoSource getMediaInfo() {
        // A false flag short-circuits to null before the nullable reinterpret is tried, and the
        // video-info getter is gated the same way.
        if (super.getBooleanValue(-1852855267)) {
            return (PhotoSource) super.getCachedNullableReinterpret(1826937085, NodeHolderNodeB.class, -2118049482);
        }
        return null;
    }

    @Override
    public VideoSource getPhotoSize() {
        return (VideoSource) super.getCachedReinterpret(-656522407, PostMetadata.class, 497674092);
    }

    @Override
    public StickerSource getVideoInfo() {
        if (super.getBooleanValue(368371643)) {
            return (StickerSource) super.getCachedNullableReinterpret(-1167254563, BadgeListWrapper2.class, -343774725);
        }
        return null;
    }
}
