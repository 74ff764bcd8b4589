/*
 * Carries one MessageQueue in a final field; fourth of four identical wrappers.
 */
package app.messaging;

public final class MessageQueueFourthWrapper {
    public final MessageQueue messageQueue;

    public MessageQueueFourthWrapper(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }
}
