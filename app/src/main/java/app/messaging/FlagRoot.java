/*
 * Looks up the vote holder child by numeric key and wraps it as a FlagHolder45, or returns null.
 */
package app.messaging;

public final class FlagRoot extends ReactionEntry implements VoteOwner {
    @Override
    public VoteHolder getVoteHolder() {
        ElementNode node = this.node.getNode(1026442562);
        if (node != null) {
            return new FlagHolder45(node);
        }
        return null;
    }

    public FlagRoot(ElementNode elementNode) {
        super(elementNode);
    }
}
