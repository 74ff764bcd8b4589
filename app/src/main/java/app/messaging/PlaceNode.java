/*
 * Place record with a nullable LocationNode3 child, a headline and an id from inherited getters,
 * and a creation time. PlaceLinkNode and PlaceRefNode both reinterpret their child into this
 * class.
 */
package app.messaging;

public final class PlaceNode extends GraphQlTree implements PlaceFields {

    public PlaceNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public LocationFields2 getPlaceLocation() {
        return (LocationFields2) getCachedNullableTree(106164915, LocationNode3.class, 1242331372);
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
