/*
 * Returns an error as an EdgeNodeModel through the reinterpret getter, with the same arguments as
 * ItemEdgeRefModel.getNodeRef.
 */
package app.messaging;

public final class EdgeRefModel extends GraphQlTree implements ErrorProvider {
    public EdgeRefModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EdgeNode getError() {
        return (EdgeNode) getCachedReinterpret(-1086870474, EdgeNodeModel.class, 624294699);
    }

}
