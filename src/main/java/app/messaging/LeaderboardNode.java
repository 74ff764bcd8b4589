/*
 * Always returns a ShareEntryList over a required child, read with the same key ScoreBoardHolder
 * uses.
 */
package app.messaging;

public final class LeaderboardNode extends ReactionEntry implements MediaHolder22 {

    @Override
    public ListHolder32 getMediaItems() {
        return new ShareEntryList(MessagingHelpers2.getNonNullChild(tree, 69956432));
    }

    public LeaderboardNode(ElementNode treeNode) {
        super(treeNode);
    }
}
