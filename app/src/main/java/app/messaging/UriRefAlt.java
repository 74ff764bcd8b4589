/*
 * Wraps an ElementNode as a URI reference read through ContinuationHelper on every call.
 */
package app.messaging;

public final class UriRefAlt extends BaseModel2 implements UriRefAltModel {
    public UriRefAlt(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }
}
