/*
 * Unwraps the inner node via ReactionEntry.getWrappedNode and exposes it as a LinkHolder9,
 * returning null when there is no inner node.
 */
package app.messaging;

public final class LinkWrapper5 extends ReactionEntry implements TitleNameRoot {
    @Override
    public TitleNameOwner getTitleNameOwner() {
        ElementNode wrappedNode = ReactionEntry.getWrappedNode(this);
        if (wrappedNode != null) {
            return new LinkHolder9(wrappedNode);
        }
        return null;
    }

    public LinkWrapper5(ElementNode elementNode) {
        super(elementNode);
    }
}
