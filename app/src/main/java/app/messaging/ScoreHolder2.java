/*
 * Exposes an optional ScoreNode7 child read by integer field key, null when absent, giving access
 * to the reaction sticker pack.
 */
package app.messaging;

public final class ScoreHolder2 extends ReactionEntry implements ReactionStickerWrapper2 {

    @Override
    public ReactionStickerHolder2 getReactionStickerWrapper2() {
        ElementNode node = tree.getTreeField(947624312);
        return node != null ? new ScoreNode7(node) : null;
    }

    public ScoreHolder2(ElementNode treeNode) {
        super(treeNode);
    }
}
