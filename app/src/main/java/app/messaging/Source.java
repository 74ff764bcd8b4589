/*
 * Exposes the URI of the wrapped node through ContinuationHelper.readUri on itself.
 */
package app.messaging;

public final class Source extends BaseModel2 implements UriSource2 {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public Source(ElementNode elementNode) {
        super(elementNode);
    }
}
