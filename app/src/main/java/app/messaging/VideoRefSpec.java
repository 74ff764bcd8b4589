/*
 * A reference to a video: its id, MIME type, playback URL and dimensions. VideoRefNode reads them
 * under these names; Clip reads the first two at the same keys as clip id and clip URL, and its
 * dimensions as its photo, so each name hands on to its pair.
 */
package app.messaging;

public interface VideoRefSpec {
    String getId();

    default String getMimeType() {
        return getClipId();
    }

    default String getClipId() {
        return getMimeType();
    }

    default String getPlaybackUrl() {
        return getClipUrl();
    }

    default String getClipUrl() {
        return getPlaybackUrl();
    }

    default MediaDimensionsSpec2 getDimensions() {
        return getPhoto();
    }

    default MediaDimensionsSpec2 getPhoto() {
        return getDimensions();
    }
}
