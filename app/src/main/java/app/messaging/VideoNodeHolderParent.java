/*
 * A GraphQL node that leads to a video holder. ThumbRefNode reads it as getThumb and VideoNodeHolder
 * as getVideoHolder, so each name falls back on the other.
 */
package app.messaging;

public interface VideoNodeHolderParent extends GraphQlNodeMarker {
    default VideoHolderParent getThumb() {
        return getVideoHolder();
    }

    default VideoHolderParent getVideoHolder() {
        return getThumb();
    }
}
