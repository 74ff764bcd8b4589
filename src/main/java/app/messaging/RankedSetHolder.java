/*
 * Looks up one optional child by numeric key, the same key RuleSetHolder uses, and wraps it as a
 * RankedRefHolder, or returns null.
 */
package app.messaging;

public final class RankedSetHolder extends ReactionEntry implements RankedSetProvider {
    @Override
    public RankedRefProvider getRankedSet() {
        ElementNode node = this.node.getNode(1862304409);
        if (node != null) {
            return new RankedRefHolder(node);
        }
        return null;
    }

    public RankedSetHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
