/*
 * Joins a Picture and a Clip for Entry5; the picture comes from the lazy tree reader and needs a
 * cast to PhotoHolderSpec.
 */
package app.messaging;

public final class Album extends GraphQlTree implements MediaAttachmentSpec {
    public Album(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public PhotoHolderSpec getPicture() {
        return (PhotoHolderSpec) getLazyTree(Picture.class, -676822099);
    }

    @Override
    public VideoRefSpec getClip() {
        return getCachedTree(Clip.class, 1180472667);
    }
}
