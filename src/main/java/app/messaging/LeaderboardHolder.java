/*
 * Exposes an optional LeaderboardNode child, read by the same key CanvasNode uses for its
 * scoreboard holder.
 */
package app.messaging;

public final class LeaderboardHolder extends ReactionEntry implements MediaWrapper6 {

    @Override
    public MediaHolder22 getMediaWrapper() {
        ElementNode node = tree.getTreeField(94431075);
        return node != null ? new LeaderboardNode(node) : null;
    }

    public LeaderboardHolder(ElementNode treeNode) {
        super(treeNode);
    }
}
