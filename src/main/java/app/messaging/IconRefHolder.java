/*
 * Looks up one optional child of the wrapped node by numeric key and wraps it as an IconList, or
 * returns null.
 */
package app.messaging;

public final class IconRefHolder extends ReactionEntry implements FilterListHolder {
    @Override
    public FilterListProvider getFilterList() {
        ElementNode node = this.node.getNode(419596123);
        if (node != null) {
            return new IconList(node);
        }
        return null;
    }

    public IconRefHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
