/*
 * Wraps an ElementNode as a share link whose URI is read through ContinuationHelper on every call.
 */
package app.messaging;

public final class ShareLink2 extends BaseModel2 implements ShareLinkModel {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public ShareLink2(ElementNode elementNode) {
        super(elementNode);
    }
}
