package app.messaging;

/**
 * Handles video chat links (VideoChatLinkHandlerHolder keeps one).
 */
public interface VideoChatLinkHandler {
}
