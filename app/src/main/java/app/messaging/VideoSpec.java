/*
 * A video node: its urls, ids and links, and its live flag. Its nodes read the same fields under two
 * names each (Video3 and VideoNode7 read one key for each pair), so each hands on to its pair.
 */
package app.messaging;

public interface VideoSpec extends GraphQlNodeMarker {
    default VideoUrlsSpec getLabels() {
        return getVideoUrls();
    }

    default VideoUrlsSpec getVideoUrls() {
        return getLabels();
    }

    default String getVideoId() {
        return getMimeType();
    }

    default String getMimeType() {
        return getVideoId();
    }

    default String getVideoUrl() {
        return getSourceUrl();
    }

    default String getSourceUrl() {
        return getVideoUrl();
    }

    default String getThumbUrl() {
        return getPlaybackUrl();
    }

    default String getPlaybackUrl() {
        return getThumbUrl();
    }

    default String getDescription() {
        return getThumbnailUrl();
    }

    default String getThumbnailUrl() {
        return getDescription();
    }

    default boolean hasDuration() {
        return hasAudio();
    }

    default boolean hasAudio() {
        return hasDuration();
    }

    boolean isLive();

    String getId();
}
