/*
 * Wraps an ElementNode as a link model whose URI is read through ContinuationHelper on every call.
 */
package app.messaging;

public final class UriLink4 extends BaseModel2 implements UriLinkModel {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public UriLink4(ElementNode elementNode) {
        super(elementNode);
    }
}
