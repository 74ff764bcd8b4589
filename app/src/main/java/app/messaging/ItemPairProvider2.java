package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A media node's two lists: its images and its videos.
 */
public interface ItemPairProvider2 extends GraphQlNodeMarker {
    ImmutableList getImages();

    ImmutableList getVideos();
}
