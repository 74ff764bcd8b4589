/*
 * Looks up the vote child by numeric key and wraps it as a SettingNode, returning null when
 * absent.
 */
package app.messaging;

public final class FlagRefHolder extends ReactionEntry implements VoteProvider {
    @Override
    public VoteItem getVote() {
        ElementNode node = this.node.getNode(1028554796);
        if (node != null) {
            return new SettingNode(node);
        }
        return null;
    }

    public FlagRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
