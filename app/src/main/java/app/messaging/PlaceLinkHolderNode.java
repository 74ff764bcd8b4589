/*
 * Uses getCachedFieldTree, which takes no field key, to build its child as a PlaceLinkNode;
 * PlaceListNode lists these holders.
 */
package app.messaging;

public final class PlaceLinkHolderNode extends GraphQlTree implements PlaceLinkHolder {

    public PlaceLinkHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceLinkFields getPlaceLink() {
        return (PlaceLinkFields) getCachedFieldTree(PlaceLinkNode.class, -1442303195);
    }
}
