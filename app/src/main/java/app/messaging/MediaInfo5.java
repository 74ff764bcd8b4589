/*
 * Media info of an item: its type, its source, and whether it has a size and is animated.
 */
package app.messaging;

public interface MediaInfo5 {
    MediaType5 getMediaType();

    MediaSource9 getMediaSource();

    boolean hasSize();

    boolean isAnimated();
}
