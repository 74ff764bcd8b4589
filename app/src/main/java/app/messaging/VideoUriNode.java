/*
 * Reads the URI string of the wrapped tree through ContinuationHelper.readUri, serving as
 * MediaAttachmentNode3's video child.
 */
package app.messaging;

public final class VideoUriNode
extends BaseModel2
implements VideoUriInterface {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public VideoUriNode(ElementNode tree) {
        super(tree);
    }
}
