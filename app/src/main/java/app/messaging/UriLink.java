/*
 * Exposes only the URI of its node, read through ContinuationHelper.
 */
package app.messaging;

final public class UriLink extends BaseModel2 implements IconHolder {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriLink(ElementNode elementNode) {
        super(elementNode);
    }
}
