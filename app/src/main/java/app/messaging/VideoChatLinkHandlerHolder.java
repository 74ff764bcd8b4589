/*
 * Keeps the VideoChatLinkHandler passed to the constructor in a final field.
 */
package app.messaging;

public final class VideoChatLinkHandlerHolder {
    public final VideoChatLinkHandler handler;

    public VideoChatLinkHandlerHolder(VideoChatLinkHandler handler) {
        this.handler = handler;
    }
}
