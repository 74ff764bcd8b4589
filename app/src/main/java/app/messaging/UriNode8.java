/*
 * Wraps a tree node whose URI is resolved by ContinuationHelper.getUri on this model.
 */
package app.messaging;

public final class UriNode8 extends BaseModel2 implements UriProvider3 {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public UriNode8(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
