/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a ThumbList2,
 * returning null when absent.
 */
package app.messaging;

public final class ThumbRefHolder extends ReactionEntry implements SortListHolder {
    @Override
    public SortListProvider getSortList() {
        ElementNode node = this.node.getNode(347943346);
        if (node != null) {
            return new ThumbList2(node);
        }
        return null;
    }

    public ThumbRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
