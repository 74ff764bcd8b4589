/*
 * Gives typed access to three child views of an attachment node, each read through a keyed, cached
 * reinterpret on the inherited GraphQLTreeNode. Only the photo-size view is read without a flag
 * check.
 */
package app.messaging;

public final class StoryAttachmentNode2 extends GraphQLTreeNode implements StoryAttachmentNode2Interface {
    public StoryAttachmentNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public PhotoSource getMediaInfo() {
        // When this flag field reads false the method returns null and never reaches the child
        // lookup; the sticker getter below follows the same pattern.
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
