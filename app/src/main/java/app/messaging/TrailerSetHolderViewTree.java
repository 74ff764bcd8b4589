/*
 * Links a trailer-set holder to its TrailerSetView child, which getGroupTree fetches and builds as
 * a TrailerSetViewTree.
 */
package app.messaging;

public final class TrailerSetHolderViewTree extends GraphQlTree implements TrailerSetHolderView {
    public TrailerSetHolderViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public TrailerSetView getTrailerSet() {
        return (TrailerSetView) getGroupTree(TrailerSetViewTree.class, -975178930);
    }
}
