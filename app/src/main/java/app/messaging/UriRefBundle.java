/*
 * Top of the URI reference chain: it wraps the optional child under one key as a
 * UriRefWrapperHolder, or returns null.
 */
package app.messaging;

public final class UriRefBundle extends BaseModel2 implements UriRefBundleLike {
    @Override
    public UriRefWrapperHolderLike getUriRefHolder() {
        ElementNode node = this.node.getNode(-4246298);
        if (node != null) {
            return new UriRefWrapperHolder(node);
        }
        return null;
    }

    public UriRefBundle(ElementNode elementNode) {
        super(elementNode);
    }
}
