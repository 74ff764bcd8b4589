/*
 * Builds its child as a PlaceRefNode through getCachedFieldTree, without a key; ReviewListNode
 * holds a list of these holders.
 */
package app.messaging;

public final class PlaceRefHolderNode extends GraphQlTree implements PlaceRefHolder {

    public PlaceRefHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public PlaceRefFields getPlaceRef() {
        return (PlaceRefFields) getCachedFieldTree(PlaceRefNode.class, 1958424027);
    }
}
