/*
 * A page of archived items in a GraphQL response, as the archive edges hold it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ArchiveConnection extends GraphQlNodeMarker {
    default ImmutableList getMedia() {
        return null;
    }

    default ImmutableList getShares() {
        return null;
    }
    default ArchivePageInfo getMediaItem() { return null; }
    default ArchivePageInfo getShareAuthor() { return null; }
}
