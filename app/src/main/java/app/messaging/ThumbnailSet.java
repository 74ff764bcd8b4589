/*
 * Builds a raw ImmutableList of VideoMetadata trees from one key, and reads a kind string. Because
 * the list is raw, callers must cast its elements.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ThumbnailSet extends GraphQlTree implements ThumbnailSetFields {
    public ThumbnailSet(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImmutableList getThumbnails() {
        return getTreeListAt(1839853196, VideoMetadata.class);
    }

    @Override
    public String getThumbnailKind() {
        return getKindValue();
    }
}
