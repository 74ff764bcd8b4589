/*
 * Gathers an album's media sets, owner, thumbnail set, creation time, photo metadata and id. Each
 * subtree comes from an inherited or static lookup and is typed by the class passed to it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AlbumNode3 extends GraphQlTree implements AlbumNode3Fields {
    public AlbumNode3(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ImmutableList getMediaSets() {
        // Calls the static readTreeList with this tree and returns a raw ImmutableList of
        // MediaSetWrapper entries.
        return GraphQlTree.readTreeList(this, MediaSetWrapper.class, 773840403);
    }

    @Override
    public OwnerInfoFields getOwner() {
        return (OwnerInfoFields) getCachedNullableTree(-1406328437, OwnerInfo.class, 1653418178);
    }

    @Override
    public ThumbnailSetFields getThumbnailSet() {
        return (ThumbnailSetFields) getCachedNullableTree(3029410, ThumbnailSet.class, 4193832);
    }

    @Override
    public long getCreatedTime() {
        // Returns a long, unlike the int getters elsewhere; hasCreatedTime checks the same key.
        return getTimeValue(2003148228);
    }

    @Override
    public PhotoMetadataFields getPhotoMetadata() {
        return (PhotoMetadataFields) CommonHelpers.getCachedTreeValue(this, PhotoMetadata.class, 707921566);
    }

    @Override
    public boolean hasCreatedTime() {
        return hasFieldValue(2003148228);
    }

    @Override
    public String getId() {
        return readId();
    }
}
