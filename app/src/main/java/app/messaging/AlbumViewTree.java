/*
 * Top of the trailer chain: reaches the trailer-set list through the static getNestedTree, passing
 * itself as the parent node.
 */
package app.messaging;

public final class AlbumViewTree extends GraphQlTree implements AlbumView {
    public AlbumViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public TrailerSetListView getTrailerSetList() {
        return (TrailerSetListView) GraphQlTree.getNestedTree(this, TrailerSetListViewTree.class, 1658271341);
    }
}
