/*
 * Exposes a media item's attachment and, unless a query variable turns it off, its quick-snap
 * video, both read as nested nodes from the tree.
 */
package app.messaging;

public final class MediaNode2 extends GraphQLTreeNode implements MediaInterface {
    @Override
    public AttachmentInterface getAttachment() {
        return (AttachmentInterface)getTreeField(AttachmentNode2.class, 1510939890);
    }

    @Override
    public QuickSnapVideoInterface getQuicksnapVideo() {
        Object var = getBooleanVariable("enable_quicksnap_video");
        // When the variable equals the shared false value, the video is null; any other value
        // reads the cached node.
        return CollectionUtils2.getFalse().equals(var) ? null : (QuickSnapVideoInterface)getCachedNullableConcreteReinterpret(1458339078, 82650203, QuickSnapVideoNode.class, -29241301);
    }

    public MediaNode2(int param, int[] array) {
        super(param, array);
    }
}
