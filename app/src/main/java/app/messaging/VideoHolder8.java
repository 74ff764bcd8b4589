/*
 * Holds one video child built as VideoNode12 by the static getCachedTreeStatic.
 * FeedRootNode.getEntries lists these holders.
 */
package app.messaging;

public final class VideoHolder8 extends GraphQlTree implements AttachmentHolderSource2 {
    public VideoHolder8(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final VideoAttachmentSource getVideo() {
        return (VideoAttachmentSource) GraphQlTree.getCachedTreeStatic(this, VideoNode12.class, -1655888373);
    }
}
