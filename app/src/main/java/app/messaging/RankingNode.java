/*
 * Exposes an optional ScoreHolderWrapper child by integer field key, the first step of a chain
 * that ends at ScoreNode7.
 */
package app.messaging;

public final class RankingNode extends ReactionEntry implements ReactionHolderWrapper {

    @Override
    public ReactionHolder22 getReactionHolderWrapper() {
        ElementNode node = tree.getTreeField(116079);
        return node != null ? new ScoreHolderWrapper(node) : null;
    }

    public RankingNode(ElementNode treeNode) {
        super(treeNode);
    }
}
