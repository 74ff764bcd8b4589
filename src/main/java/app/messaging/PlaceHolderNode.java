/*
 * Exposes a map-location child, a nested PlaceEntryNode, and the headline, creation time and id
 * that PlaceNode also provides. The map location reuses key 106164915, built here as a
 * MapLocationNode.
 */
package app.messaging;

public final class PlaceHolderNode extends GraphQlTree implements PlaceHolderFields {

    public PlaceHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public MapLocationFields getMapLocation() {
        return (MapLocationFields) getCachedNullableTree(106164915, MapLocationNode.class, -1131189700);
    }

    @Override
    public PlaceEntryFields getPlaceEntry() {
        return (PlaceEntryFields) getCachedNullableTree(-979805852, PlaceEntryNode.class, 2098611103);
    }

    @Override
    public String getHeadline() {
        return getTitleField();
    }

    @Override
    public long getCreationTime() {
        return getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
