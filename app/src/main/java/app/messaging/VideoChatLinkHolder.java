/*
 * Wraps a single VideoChatLinkPayload in a final field.
 */
package app.messaging;

public final class VideoChatLinkHolder {
    public final VideoChatLinkPayload payload;

    public VideoChatLinkHolder(VideoChatLinkPayload videoChatLinkPayload) {
        this.payload = videoChatLinkPayload;
    }
}
