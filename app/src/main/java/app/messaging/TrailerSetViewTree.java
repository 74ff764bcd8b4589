/*
 * Wraps a trailer holder reached through getHolderTree: one step of the chain down to the story
 * item.
 */
package app.messaging;

public final class TrailerSetViewTree extends GraphQlTree implements TrailerSetView {
    public TrailerSetViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public TrailerHolderView getTrailerHolder() {
        return (TrailerHolderView) getHolderTree(TrailerHolderViewTree.class, -1698662304);
    }
}
