/*
 * Returns the URI by delegating to ContinuationHelper.getUriValue with this model as input.
 */
package app.messaging;

public final class UriModelA extends BaseModel2 implements UriHolderA {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public UriModelA(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
