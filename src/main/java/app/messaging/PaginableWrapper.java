/*
 * Finds its pagination child through MessengerUtils and wraps it as PaginableHolderTwo, or returns
 * null when none is found.
 */
package app.messaging;

final public class PaginableWrapper extends BaseModel2 implements PaginatedSectionContainer {
    @Override
    public PaginatedSectionHolder getPaginatedSection() {
        ElementNode node = BaseModel2.getPrimaryTree(this);
        if (node != null) {
            return new PaginableHolderTwo(node);
        }
        return null;
    }

    public PaginableWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
