/*
 * Finds its pagination child through MessengerUtils and wraps it as PaginableHolder, or returns
 * null when none is found.
 */
package app.messaging;

final public class PaginableNode extends BaseModel2 implements PaginatedContainer {
    @Override
    public PaginatedListHolder getPaginatedList() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new PaginableHolder(node);
        }
        return null;
    }

    public PaginableNode(ElementNode elementNode) {
        super(elementNode);
    }
}
