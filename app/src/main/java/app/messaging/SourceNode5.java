/*
 * Gives a MediaSource4 its source child, building that child as UriNode38 through the inherited
 * cached nullable lookup.
 */
package app.messaging;

public final class SourceNode5 extends GraphQlTree implements MediaSource4 {
    public SourceNode5(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final MediaUriSource getSource() {
        // UriHolder26.getMediaUri reads the same field key with a different child class. The cast
        // requires UriNode38 to implement MediaUriSource.
        return (MediaUriSource) getCachedNullableTree(959546145, UriNode38.class, 642879831);
    }
}
