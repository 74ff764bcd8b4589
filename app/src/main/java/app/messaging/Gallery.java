/*
 * Starts the media chain with a Media4 that carries video and size, and a raw list of Entry5
 * albums.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Gallery extends GraphQlTree implements MediaAttachmentsSpec2 {
    public Gallery(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public VideoHolderSpec getMedia() {
        return getCachedNullableTree(103772132, Media4.class, 1512684400);
    }

    @Override
    public ImmutableList getEntries() {
        return getCachedTreeList(1048094064, Entry5.class, 639478762);
    }
}
