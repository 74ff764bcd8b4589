/*
 * Gets its URI from ContinuationHelper.getUriValue, passing this model as the source.
 */
package app.messaging;

public final class UriModelB extends BaseModel2 implements UriHolderB {
    @Override
    public final String getUri() {
        return ContinuationHelper.getUriValue(this);
    }

    public UriModelB(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
