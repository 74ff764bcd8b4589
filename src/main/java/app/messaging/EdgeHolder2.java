/*
 * Gives typed access to two optional children of one node: a first edge wrapped as ImageListModel
 * and an edge list wrapped as ItemEdgeList.
 */
package app.messaging;

final public class EdgeHolder2 extends BaseModel2 implements PairHolder8 {

    @Override
    public NamedListHolder3 getFirstEdge() {
        ElementNode node = ModelRuntime.getTreeValue(-1836843432);
        // A missing child gives null rather than an empty wrapper, so callers must null-check both
        // getters.
        if (node != null) {
            return new ImageListModel(node);
        }
        return null;
    }

    @Override
    public AltNamedListHolder getEdgeList() {
        ElementNode node = ModelRuntime.getTreeValue(-1228623647);
        if (node != null) {
            return new ItemEdgeList(node);
        }
        return null;
    }

    public EdgeHolder2(ElementNode elementNode) {
        super(elementNode);
    }
}
