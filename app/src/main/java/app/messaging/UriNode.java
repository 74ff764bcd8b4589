/*
 * Exposes the URI text that ModelHelper.getUriText reads from this model.
 */
package app.messaging;

public final class UriNode extends BaseModel2 implements UriInfo {
    @Override
    public String getUri() {
        return ModelHelper.getUriText(this);
    }

    public UriNode(ElementNode node) {
        super(node);
    }
}
