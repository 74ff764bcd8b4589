/*
 * Minimal UriLikeD view exposing only the URI that ModelAccessors.readUri reads from this node.
 */
package app.messaging;

public final class DocumentRef extends BaseModel implements UriLikeD {
    @Override
    public String getUri() {
        return ModelAccessors.readUri(this);
    }

    public DocumentRef(ElementNode node) {
        super(node);
    }
}
