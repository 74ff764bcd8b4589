/*
 * Exposes an optional LeaderboardHolder child, read by the same field key that CanvasHolder uses
 * for its canvas node.
 */
package app.messaging;

public final class LeaderboardWrapper extends ReactionEntry implements MediaWrapperHolder {

    @Override
    public MediaWrapper6 getMediaWrapperHolder() {
        ElementNode node = tree.getTreeField(666631660);
        return node != null ? new LeaderboardHolder(node) : null;
    }

    public LeaderboardWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
