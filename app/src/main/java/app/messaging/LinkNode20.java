/*
 * Minimal UriLike view: getUri hands the node to ModelAccessors.readUri and returns its result
 * unchanged.
 */
package app.messaging;

public final class LinkNode20 extends BaseModel implements UriLike {
    @Override
    public String getUri() {
        return ModelAccessors.readUri(this);
    }

    public LinkNode20(ElementNode node) {
        super(node);
    }
}
