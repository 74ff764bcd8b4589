/*
 * Sets the viewer's blocked status on a Messenger user's input (MessengerUserInput puts it under
 * "blocked_by_viewer_status").
 */
package app.messaging;

public interface BlockedStatusInputSetter {
    void setBlockedByViewerStatus(BlockedStatusSource status);
}
