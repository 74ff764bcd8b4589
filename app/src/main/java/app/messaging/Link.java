/*
 * Exposes the URI of the wrapped node through ContinuationHelper.readUri on itself.
 */
package app.messaging;

public final class Link extends BaseModel2 implements IconHolder {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public Link(ElementNode elementNode) {
        super(elementNode);
    }
}
