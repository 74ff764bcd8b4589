/*
 * Acts as a video attachment, with capabilities from the static getSourceHolder and a clip child
 * built as FrameHolder2. It has the same shape as MediaNode37.
 */
package app.messaging;

public final class VideoNode12 extends GraphQlTree implements VideoAttachmentSource {
    public VideoNode12(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final SourceHolder3 getCapabilities() {
        return GraphQlTree.getSourceHolder(this);
    }

    @Override
    public final SizeSource2 getClip() {
        return (SizeSource2) getCachedTreeFirst(FrameHolder2.class, 370788322);
    }
}
