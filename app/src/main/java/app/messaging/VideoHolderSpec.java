package app.messaging;

/**
 * A node that holds its video.
 */
public interface VideoHolderSpec extends GraphQlNodeMarker {
    VideoSpec getVideo();

    default VideoMediaSpec getSize() {
        return null;
    }
    default VideoMediaSpec getMediaDimensions() { return null; }
}
