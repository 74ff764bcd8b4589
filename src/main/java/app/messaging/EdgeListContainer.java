/*
 * Returns the edge-list child as an EdgeListModel, or null when the node is absent, and allocates
 * a new wrapper per call.
 */
package app.messaging;

public final class EdgeListContainer extends BaseModel2 implements EdgeListContainerHolder {
    @Override
    public final EdgeListHolder getEdgeList() {
        ElementNode node = modelRuntime.getNode(995363493);
        if (node != null) {
            return new EdgeListModel(node);
        }
        return null;
    }

    public EdgeListContainer(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
