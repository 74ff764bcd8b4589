/*
 * Presents a node as a VideoLinkModel exposing only the URI from ContinuationHelper.readUri.
 */
package app.messaging;

public final class LinkUriNode2 extends BaseModel2 implements VideoLinkModel {
    public LinkUriNode2(ElementNode root) {
        super(root);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
