/*
 * Reads one optional child element by key and wraps it as an EdgeList, returning null when the
 * child is missing.
 */
package app.messaging;

public final class EdgeHolder3 extends BaseModel2
    implements EdgeHolderValue {

    @Override
    public EdgeListHolder getEdgeHolderValue() {
        ElementNode element = tree.getChildNode(2094798502);
        return element != null ? new EdgeList(element) : null;
    }

    public EdgeHolder3(ElementNode element) {
        super(element);
    }
}
