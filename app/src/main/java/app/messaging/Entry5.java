/*
 * Forms one entry of Gallery's list, holding an Album; Gallery.getMedia passes the same first
 * constant for Media4.
 */
package app.messaging;

public final class Entry5 extends GraphQlTree implements MediaAttachmentHolderSpec {
    public Entry5(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public MediaAttachmentSpec getAlbum() {
        return getCachedNullableTree(103772132, Album.class, 1071133762);
    }
}
