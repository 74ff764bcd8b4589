/*
 * Carries one MessageQueue in a final field; third of four identical wrappers.
 */
package app.messaging;

public final class MessageQueueThirdWrapper {
    public final MessageQueue messageQueue;

    public MessageQueueThirdWrapper(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }
}
