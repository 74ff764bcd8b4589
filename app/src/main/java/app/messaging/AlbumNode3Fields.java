/*
 * The interface that AlbumNode3 implements under this name: an album's media sets, owner,
 * thumbnail set, creation time (and whether it is set), photo metadata and id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AlbumNode3Fields extends GraphQlNodeMarker {
    ImmutableList getMediaSets();

    OwnerInfoFields getOwner();

    ThumbnailSetFields getThumbnailSet();

    long getCreatedTime();

    PhotoMetadataFields getPhotoMetadata();

    boolean hasCreatedTime();

    String getId();
}
