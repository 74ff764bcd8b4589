/*
 * Wraps a media URI child built as UriLeaf4. SourceNode5.getSource reads the same field key but
 * builds UriNode38.
 */
package app.messaging;

public final class UriHolder26 extends GraphQlTree implements GenericMediaSource {
    public UriHolder26(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final MediaUriSource2 getMediaUri() {
        return (MediaUriSource2) getCachedNullableTree(959546145, UriLeaf4.class, -636070727);
    }
}
