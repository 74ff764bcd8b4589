/*
 * Returns the AlbumWrapper edges stored under one key as a raw ImmutableList, via getEdgeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AlbumList2 extends GraphQlTree implements AlbumList2Fields {
    public AlbumList2(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImmutableList getAlbumNodes() {
        return getEdgeList(629884894, AlbumWrapper.class);
    }
}
