/*
 * Exposes a URI string that ContinuationHelper reads from this model.
 */
package app.messaging;

public final class CallUriRef extends BaseModel2 implements UriHolderType {
    @Override
    public String getUri() {
        return ContinuationHelper.getUriString(this);
    }

    public CallUriRef(ElementNode elementNode) {
        super(elementNode);
    }
}
