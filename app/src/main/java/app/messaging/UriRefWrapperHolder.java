/*
 * Wraps the optional child under one key as a UriRefWrapper, giving null when the node has no such
 * child.
 */
package app.messaging;

public final class UriRefWrapperHolder extends BaseModel2 implements UriRefWrapperHolderLike {
    @Override
    public UriRefWrapperLike getUriRefNode() {
        ElementNode node = this.node.getNode(1127360606);
        if (node != null) {
            return new UriRefWrapper(node);
        }
        return null;
    }

    public UriRefWrapperHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
