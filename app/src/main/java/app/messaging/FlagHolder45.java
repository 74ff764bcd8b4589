/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a FlagRefHolder,
 * or returns null.
 */
package app.messaging;

public final class FlagHolder45 extends ReactionEntry implements VoteHolder {
    @Override
    public VoteProvider getVoteProvider() {
        ElementNode node = this.node.getNode(323795845);
        if (node != null) {
            return new FlagRefHolder(node);
        }
        return null;
    }

    public FlagHolder45(ElementNode elementNode) {
        super(elementNode);
    }
}
