/*
 * Groups five optional children of one tree node, each read by its own integer field key and
 * wrapped in a matching type: a scoreboard node, a scoreboard holder, photo info, and image and
 * thumbnail nodes.
 */
package app.messaging;

public final class CanvasNode extends ReactionEntry implements Holder11 {

    @Override
    public AttachmentHolder5 getHolderA() {
        // Every getter here builds a new wrapper on each call and returns null when its field is
        // unset, so callers must null-check each holder separately.
        ElementNode node = tree.getTreeField(-1635691518);
        return node != null ? new ScoreBoardNode(node) : null;
    }

    @Override
    public MediaHolder9 getHolderB() {
        ElementNode node = tree.getTreeField(94431075);
        return node != null ? new ScoreBoardHolder(node) : null;
    }

    @Override
    public ParticipantsHolder getHolderC() {
        ElementNode node = tree.getTreeField(1080452988);
        return node != null ? new PhotoInfo(node) : null;
    }

    @Override
    public StickerHolder2 getHolderD() {
        ElementNode node = tree.getTreeField(-2035993834);
        return node != null ? new ImageUriNode4(node) : null;
    }

    @Override
    public StickerHolder22 getHolderE() {
        ElementNode node = tree.getTreeField(-2052810813);
        return node != null ? new ThumbnailUriNode2(node) : null;
    }

    public CanvasNode(ElementNode treeNode) {
        super(treeNode);
    }
}
