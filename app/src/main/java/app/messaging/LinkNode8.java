/*
 * Wraps a tree node whose URI comes from ContinuationHelper.getUri on this model.
 */
package app.messaging;

public final class LinkNode8 extends BaseModel2 implements UriHolder18 {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public LinkNode8(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
