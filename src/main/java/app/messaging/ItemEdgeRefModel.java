/*
 * Returns its node reference as an EdgeNodeModel, using the identical call EdgeRefModel makes for
 * its error.
 */
package app.messaging;

public final class ItemEdgeRefModel extends GraphQlTree implements ItemEdgeRef {
    public ItemEdgeRefModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EdgeNode getNodeRef() {
        return (EdgeNode) getCachedReinterpret(-1086870474, EdgeNodeModel.class, 624294699);
    }

}
