/*
 * Exposes the marker link AlertBuilderFactory derives from the tree cast to GraphQlTree.
 */
package app.messaging;

public final class CallRangeRef extends BaseModel2 implements UserMarkerSource {
    @Override
    public MarkerLink getMarker() {
        return AlertBuilderFactory.getMarkerLink((GraphQlTree) this.tree);
    }

    public CallRangeRef(ElementNode elementNode) {
        super(elementNode);
    }
}
