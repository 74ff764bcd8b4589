/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a NamedLinkRef,
 * or returns null when absent.
 */
package app.messaging;

public final class LinkHolder9 extends ReactionEntry implements TitleNameOwner {
    @Override
    public TitleNameHolder getTitleNameHolder() {
        ElementNode node = this.node.getNode(1193469627);
        if (node != null) {
            return new NamedLinkRef(node);
        }
        return null;
    }

    public LinkHolder9(ElementNode elementNode) {
        super(elementNode);
    }
}
