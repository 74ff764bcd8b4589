/*
 * Exposes the tree's marker link, obtained by casting the tree to GraphQlTree for
 * NodeAccessHelpers.
 */
package app.messaging;

public final class CallTimeRange extends BaseModel2 implements ImageHolderType {
    @Override
    public MarkerLinkC getMarker() {
        return NodeAccessHelpers.getMarkerLink((GraphQlTree) this.tree);
    }

    public CallTimeRange(ElementNode elementNode) {
        super(elementNode);
    }
}
