/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as a ThumbRefHolder,
 * or returns null.
 */
package app.messaging;

public final class ThumbContainer extends ReactionEntry implements SortListOwner {
    @Override
    public SortListHolder getSortListHolder() {
        ElementNode node = this.node.getNode(1597983065);
        if (node != null) {
            return new ThumbRefHolder(node);
        }
        return null;
    }

    public ThumbContainer(ElementNode elementNode) {
        super(elementNode);
    }
}
