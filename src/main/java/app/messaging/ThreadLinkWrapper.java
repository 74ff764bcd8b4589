/*
 * Outer wrapper over ThreadLink. It reads an optional link child and wraps it, returning null if
 * the node lacks that child.
 */
package app.messaging;

public final class ThreadLinkWrapper extends BaseModel2 implements AuthorHolderView {

    @Override
    public AuthorInfoView getLink() {
        ElementNode child = node.getNullableNode(-1337875103);
        if (child == null) {
            return null;
        }
        return new ThreadLink(child);
    }

    public ThreadLinkWrapper(ElementNode parent) {
        super(parent);
    }
}
