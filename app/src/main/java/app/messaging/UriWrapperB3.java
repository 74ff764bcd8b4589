/*
 * Does the same URI lookup as UriWrapperA but is typed as a UriHolderM.
 */
package app.messaging;

public final class UriWrapperB3 extends BaseModel2 implements UriHolderM {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UriWrapperB3(ElementNode model) {
        super(model);
    }
}
