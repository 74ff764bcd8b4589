/*
 * Looks up one optional child by numeric key, the same key RankedSetHolder uses, and wraps it as a
 * RuleList, or returns null.
 */
package app.messaging;

public final class RuleSetHolder extends ReactionEntry implements RuleSetOwner {
    @Override
    public RuleCollection getRuleSet() {
        ElementNode node = this.node.getNode(1862304409);
        if (node != null) {
            return new RuleList(node);
        }
        return null;
    }

    public RuleSetHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
