/*
 * Carries one MessageQueue in a final field; second of four identical wrappers.
 */
package app.messaging;

public final class MessageQueueSecondWrapper {
    public final MessageQueue messageQueue;

    public MessageQueueSecondWrapper(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }
}
