/*
 * Carries one MessageQueue in a final field; first of four identical wrappers.
 */
package app.messaging;

public final class MessageQueueFirstWrapper {
    public final MessageQueue messageQueue;

    public MessageQueueFirstWrapper(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }
}
