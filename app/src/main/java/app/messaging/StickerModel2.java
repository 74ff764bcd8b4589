/*
 * Wraps a node whose child under -1687821630 is returned as TimestampListModel, or null when that
 * key holds no child.
 */
package app.messaging;

public final class StickerModel2 extends ReactionEntry implements SummaryInfoInterface {
    @Override
    public NodeListInterface getNodeList() {
        ElementNode child = tree.getChildTree(-1687821630);
        if (child != null) {
            return new TimestampListModel(child);
        }
        return null;
    }

    public StickerModel2(ElementNode treeNode) {
        super(treeNode);
    }
}
