/*
 * Returns a node reference as EdgeNodeModel with the same reinterpret call as EdgeRefModel and
 * ItemEdgeRefModel.
 */
package app.messaging;

public final class EdgeRefAltHolderModel extends GraphQlTree implements EdgeRefAltHolder {
    public EdgeRefAltHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EdgeNode getNodeRef() {
        return (EdgeNode) getCachedReinterpret(-1086870474, EdgeNodeModel.class, 624294699);
    }

}
