/*
 * Exposes the tree's marker link, with the tree cast to GraphQlTree for NodeAccessHelpers, as
 * CallTimeRange does.
 */
package app.messaging;

public final class CallTimeRangeEdge extends BaseModel2 implements MediaUrlHolderType {
    @Override
    public MarkerLinkC getMarker() {
        return NodeAccessHelpers.getMarkerLink((GraphQlTree) this.tree);
    }

    public CallTimeRangeEdge(ElementNode elementNode) {
        super(elementNode);
    }
}
