/*
 * Wraps one album node, built as AlbumNode3 by getNodeTree and cast to AlbumNode3Fields.
 */
package app.messaging;

public final class AlbumWrapper extends GraphQlTree implements AlbumWrapperFields {
    public AlbumWrapper(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public AlbumNode3Fields getAlbum() {
        return (AlbumNode3Fields) getNodeTree(AlbumNode3.class, 1824089715);
    }
}
