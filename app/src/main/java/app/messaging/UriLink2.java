package app.messaging;

/**
 * Exposes the URI of the wrapped node by passing itself to ContinuationHelper.readUri.
 */
public final class UriLink2 extends BaseModel2 implements PreviewHolder {

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriLink2(ElementNode elementNode) {
        super(elementNode);
    }
}
