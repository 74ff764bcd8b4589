/*
 * Holds an optional TrailerView child, built as TrailerViewTree under key -227809387, a key
 * several other view trees here also use.
 */
package app.messaging;

public final class TrailerHolderViewTree extends GraphQlTree implements TrailerHolderView {
    public TrailerHolderViewTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public TrailerView getTrailerNode() {
        return (TrailerView) getCachedNullableTree(-227809387, TrailerViewTree.class, -1672864232);
    }
}
