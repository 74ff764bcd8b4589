/*
 * Presents a node as a LinkUriModel whose only value is the URI from ContinuationHelper.readUri.
 */
package app.messaging;

public final class UriNode33 extends BaseModel2 implements LinkUriModel {
    public UriNode33(ElementNode root) {
        super(root);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
