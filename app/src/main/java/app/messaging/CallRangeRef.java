/*
 * Exposes the marker link NodeAccessHelpers derives from the tree cast to GraphQlTree.
 */
package app.messaging;

public final class CallRangeRef extends BaseModel2 implements UserMarkerSource {
    @Override
    public MarkerLinkC getMarker() {
        return NodeAccessHelpers.getMarkerLink((GraphQlTree) this.tree);
    }

    public CallRangeRef(ElementNode elementNode) {
        super(elementNode);
    }
}
