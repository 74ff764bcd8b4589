package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its videos.
 */
public interface VideoListProvider extends GraphQlNodeMarker {
    ImmutableList getVideos();
}
