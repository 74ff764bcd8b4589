/*
 * Wraps a node whose child, found by ReactionEntry.getNodeTree, is returned as TimestampModel4, or
 * null when that child is missing.
 */
package app.messaging;

public final class TimestampWrapperModel extends ReactionEntry implements MetaInfoInterface {
    @Override
    public MetaInterface getNode() {
        ElementNode child = ReactionEntry.getNodeTree(this);
        if (child != null) {
            return new TimestampModel4(child);
        }
        return null;
    }

    public TimestampWrapperModel(ElementNode treeNode) {
        super(treeNode);
    }
}
