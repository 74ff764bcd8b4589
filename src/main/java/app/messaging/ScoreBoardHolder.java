/*
 * Wraps a tree node and always returns a ShareEntryList over a required child from
 * getNonNullChild.
 */
package app.messaging;

public final class ScoreBoardHolder extends ReactionEntry implements MediaHolder9 {

    @Override
    public ListHolder32 getMedia() {
        return new ShareEntryList(MessagingHelpers2.getNonNullChild(tree, 69956432));
    }

    public ScoreBoardHolder(ElementNode treeNode) {
        super(treeNode);
    }
}
