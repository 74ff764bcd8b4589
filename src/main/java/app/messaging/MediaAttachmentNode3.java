/*
 * Exposes two optional child trees, one from Utils.withFirstOption and one under a numeric key,
 * wrapped as PhotoUriNode and VideoUriNode, plus one enum field.
 */
package app.messaging;

public final class MediaAttachmentNode3
extends BaseModel2
implements MediaAttachmentInterface {
    @Override
    public PhotoUriInterface getPhotoUri() {
        ElementNode child = Utils.withFirstOption(this.peer);
        if (child == null) {
            return null;
        }
        return new PhotoUriNode(child);
    }

    @Override
    public VideoUriInterface getVideoUri() {
        ElementNode child = this.peer.getTreeField(-190967586);
        if (child == null) {
            return null;
        }
        return new VideoUriNode(child);
    }

    @Override
    public MediaType getMediaType() {
        // MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback handed to the peer for this
        // key, and the cast expects the peer to return a MediaType.
        return (MediaType) this.peer.getEnumField(3506294, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public MediaAttachmentNode3(ElementNode tree) {
        super(tree);
    }
}
