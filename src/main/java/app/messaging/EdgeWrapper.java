/*
 * Wraps the element BaseModel2.getNode returns for this wrapper as an EdgeNode2, returning null
 * when that element is null.
 */
package app.messaging;

public final class EdgeWrapper extends BaseModel2 implements EdgeWrapperApi {
    @Override
    public EdgeNode2Api getEdgeNode() {
        ElementNode child = BaseModel2.getNode(this);
        if (child != null) {
            return new EdgeNode2(child);
        }
        return null;
    }

    public EdgeWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
