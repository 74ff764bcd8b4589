/*
 * Exposes two media children, MediaNodeA and MediaNodeB, through separate getters.
 */
package app.messaging;

public interface MediaInterface extends GraphNode {
    default MediaNodeA getMediaNodeA() {
        return null;
    }
    default MediaNodeB getMediaNodeB() {
        return null;
    }

    default AttachmentInterface getAttachment() {
        return null;
    }

    default QuickSnapVideoInterface getQuicksnapVideo() {
        return null;
    }
}
