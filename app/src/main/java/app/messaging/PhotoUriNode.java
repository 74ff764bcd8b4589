/*
 * Reads the URI string of the wrapped tree through ContinuationHelper.readUri, serving as
 * MediaAttachmentNode3's photo child.
 */
package app.messaging;

public final class PhotoUriNode
extends BaseModel2
implements PhotoUriInterface {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public PhotoUriNode(ElementNode tree) {
        super(tree);
    }
}
