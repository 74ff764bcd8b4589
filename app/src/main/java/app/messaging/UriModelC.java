/*
 * Obtains the URI through ContinuationHelper.getUriValue, handing it this model as input.
 */
package app.messaging;

public final class UriModelC extends BaseModel2 implements UriHolderC {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public UriModelC(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
