/*
 * Exposes an album's track child, read through the inherited GraphQlTree helper as a TrackNode and
 * returned as TextHolderU.
 */
package app.messaging;

public final class AlbumNode extends GraphQlTree implements TextHolderV {
    public AlbumNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final TextHolderU getTrack() {
        return (TextHolderU) getCachedNullableTree(460859331, TrackNode.class, 434549160);
    }
}
