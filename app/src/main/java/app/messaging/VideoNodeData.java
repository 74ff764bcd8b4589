/*
 * A video node: its id, its uri and its caption.
 */
package app.messaging;

public interface VideoNodeData {
    String getId();

    VideoUriData getVideoUri();

    VideoCaptionData getCaption();
}
