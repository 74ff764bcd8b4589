/*
 * Returns the URI by passing this model to ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class UriModelD extends BaseModel2 implements UriHolderD {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public UriModelD(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
