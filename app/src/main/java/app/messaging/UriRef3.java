/*
 * Wraps an ElementNode as a URI reference read through ContinuationHelper on every call.
 */
package app.messaging;

public final class UriRef3 extends BaseModel2 implements UriRef3Model {
    public UriRef3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }
}
