/*
 * Exposes only a URI, read through ContinuationHelper.readUri on this model.
 */
package app.messaging;

public final class UriNode18 extends BaseModel2 implements NamedRef4 {
    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public UriNode18(ElementNode elementNode) {
        super(elementNode);
    }
}
