/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a RankedList, or
 * returns null.
 */
package app.messaging;

public final class RankedRefHolder extends ReactionEntry implements RankedRefProvider {
    @Override
    public RankedItemList getRankedRef() {
        ElementNode node = this.node.getNode(-157007160);
        if (node != null) {
            return new RankedList(node);
        }
        return null;
    }

    public RankedRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
