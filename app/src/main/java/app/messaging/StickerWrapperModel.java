/*
 * Wraps a node whose child from ReactionEntry.getNodeTree is returned as StickerModel2, or null
 * when no such child exists.
 */
package app.messaging;

public final class StickerWrapperModel extends ReactionEntry implements DetailsHolderInterface {
    @Override
    public SummaryInfoInterface getNode() {
        ElementNode child = ReactionEntry.getNodeTree(this);
        if (child != null) {
            return new StickerModel2(child);
        }
        return null;
    }

    public StickerWrapperModel(ElementNode treeNode) {
        super(treeNode);
    }
}
