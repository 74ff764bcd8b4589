package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL story or playlist model with: checksum, playlists, tracks.
 */
public interface StoryModel3 extends GraphQlNodeMarker {
    default ChecksumModel getChecksum() {
        return null;
    }

    default ImmutableList getPlaylists() {
        return null;
    }

    default ImmutableList getTracks() {
        return null;
    }
}
