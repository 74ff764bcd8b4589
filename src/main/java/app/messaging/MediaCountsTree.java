/*
 * Gives typed access to three optional child nodes: thumbnails, audio and a count node. Each is
 * read from this tree's data by getCachedNullableTree, using a leading key, the concrete class to
 * build and a trailing key.
 */
package app.messaging;

public final class MediaCountsTree extends GraphQlTree implements MediaCounts4 {
    public MediaCountsTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public CountNode27 getThumbnails() {
        return (CountNode27) getCachedNullableTree(-1120985297, CountNodeTree19.class, 1175793760);
    }

    @Override
    public AudioNode getAudio() {
        return (AudioNode) getCachedNullableTree(467831673, CountHolderTree14.class, 218410258);
    }

    @Override
    public CountNode28 getCountNode() {
        return (CountNode28) getCachedNullableTree(-348125081, CountNodeTree.class, -347291159);
    }
}
