/*
 * Pairs a Video3 with its Size4 dimensions for Gallery.
 */
package app.messaging;

public final class Media4 extends GraphQlTree implements VideoHolderSpec {
    public Media4(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public VideoSpec getVideo() {
        return (VideoSpec) getCachedTree(Video3.class, 2048016652);
    }

    @Override
    public VideoMediaSpec getSize() {
        return getNullableTree(Size4.class, 1936910152);
    }
}
