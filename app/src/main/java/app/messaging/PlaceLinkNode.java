/*
 * Reinterprets its child as a PlaceNode, passing the same arguments as PlaceRefNode.
 */
package app.messaging;

public final class PlaceLinkNode extends GraphQlTree implements PlaceLinkFields {

    public PlaceLinkNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceFields getPlace() {
        return (PlaceFields) getCachedReinterpret(-1185367382, PlaceNode.class, -798707520);
    }
}
