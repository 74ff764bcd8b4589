/*
 * Receives notice of sent and updated messages, and removes a message by its String id.
 */
package app.messaging;

public interface MessageRemover {
    void onMessageSent(MessageHandle messageHandle);

    void onMessageUpdated(MessageHandle messageHandle, String id);

    void removeMessage(String id);
}
