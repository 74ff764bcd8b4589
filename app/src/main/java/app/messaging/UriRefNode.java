/*
 * Exposes only a URI, read through ContinuationHelper.readUri on this model.
 */
package app.messaging;

public final class UriRefNode extends BaseModel2 implements UriRefLike {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriRefNode(ElementNode elementNode) {
        super(elementNode);
    }
}
