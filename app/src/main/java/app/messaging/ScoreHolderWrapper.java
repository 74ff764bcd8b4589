/*
 * Looks up its child by a name from StringTable4 together with an integer key, wrapping it as
 * ScoreHolder2 or returning null.
 */
package app.messaging;

public final class ScoreHolderWrapper extends ReactionEntry implements ReactionHolder22 {

    @Override
    public ReactionStickerWrapper2 getReactionHolder() {
        ElementNode node = tree.getChildByName(StringTable4.getString(93), 1978605940);
        return node != null ? new ScoreHolder2(node) : null;
    }

    public ScoreHolderWrapper(ElementNode treeNode) {
        super(treeNode);
    }
}
