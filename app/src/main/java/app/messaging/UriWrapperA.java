/*
 * Exposes the wrapped node's URI through ContinuationHelper.getUri, typed as a UriHolderL.
 */
package app.messaging;

public final class UriWrapperA extends BaseModel2 implements UriHolderL {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UriWrapperA(ElementNode model) {
        super(model);
    }
}
