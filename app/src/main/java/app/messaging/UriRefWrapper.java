/*
 * Exposes the optional child under one key as a UriRefNode, returning null when it is missing.
 */
package app.messaging;

public final class UriRefWrapper extends BaseModel2 implements UriRefWrapperLike {
    @Override
    public UriRefLike getUriRef() {
        ElementNode node = this.node.getNode(100313435);
        if (node != null) {
            return new UriRefNode(node);
        }
        return null;
    }

    public UriRefWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
