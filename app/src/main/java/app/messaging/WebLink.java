/*
 * Wraps an ElementNode as a web link whose URI is read through ContinuationHelper on every call.
 */
package app.messaging;

public final class WebLink extends BaseModel2 implements WebLinkModel {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public WebLink(ElementNode elementNode) {
        super(elementNode);
    }
}
