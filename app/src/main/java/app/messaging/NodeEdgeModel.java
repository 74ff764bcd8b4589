/*
 * Links an edge to a MediaEdgeModel catalog through the reinterpret getter and carries a selection
 * flag with a matching presence check on one key.
 */
package app.messaging;

public final class NodeEdgeModel extends GraphQlTree implements NodeEdge2 {
    public NodeEdgeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemCatalog getMediaEdge() {
        return (ItemCatalog) getCachedReinterpret(1126429782, MediaEdgeModel.class, 1000305920);
    }

    @Override
    public boolean hasSelected() {
        return hasFieldValue(1085609615);
    }

    @Override
    public boolean isSelected() {
        return getBooleanValue(1085609615);
    }

}
