/*
 * Matches PlaceLinkNode: the same reinterpret call to PlaceNode, but as PlaceRefFields for the
 * review list.
 */
package app.messaging;

public final class PlaceRefNode extends GraphQlTree implements PlaceRefFields {

    public PlaceRefNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceFields getPlace() {
        return (PlaceFields) getCachedReinterpret(-1185367382, PlaceNode.class, -798707520);
    }
}
