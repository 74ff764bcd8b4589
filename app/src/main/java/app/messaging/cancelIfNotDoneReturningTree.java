/*
 * Entry record that links an optional source album subview (AlbumSubviewTree) and an optional
 * entry-id node (IdView2Tree) to this node's own id from getIdField.
 */
package app.messaging;

public final class cancelIfNotDoneReturningTree extends GraphQlTree implements cancelIfNotDoneReturning {
    public cancelIfNotDoneReturningTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public AlbumSubview getAlbum() {
        return (AlbumSubview) getCachedNullableTree(384096265, AlbumSubviewTree.class, 625474347);
    }

    @Override
    public IdView2 getSong() {
        return (IdView2) getCachedNullableTree(1591703009, IdView2Tree.class, 1175205703);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
