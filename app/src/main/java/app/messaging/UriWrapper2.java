/*
 * Exposes the wrapped node's URI as read by ContinuationHelper.getUri.
 */
package app.messaging;

public final class UriWrapper2 extends BaseModel2 implements UriHolderK {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UriWrapper2(ElementNode model) {
        super(model);
    }
}
