/*
 * The album part of a music entry, read from its tree.
 */
package app.messaging;

public final class AlbumSubviewTree extends GraphQlTree implements AlbumSubview {
    public AlbumSubviewTree(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
