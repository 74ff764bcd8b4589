/*
 * Returns the URI by delegating to ContinuationHelper.getUriValue with this model.
 */
package app.messaging;

public final class UriModelE extends BaseModel2 implements UriHolderBeta {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public UriModelE(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
