/*
 * The pump that takes messages off a MessageQueue through the members in MessageQueueFields;
 * it can be made only where all of them exist.
 */
package app.messaging;

public final class MessageQueuePump {

    public static MessageQueuePump create() throws NoSuchFieldException {
        if (MessageQueueFields.queueMessages == null || MessageQueueFields.messageNext == null
                || MessageQueueFields.messageTarget == null) {
            throw new NoSuchFieldException("MessageQueue.mMessages / Message.next / Message.target");
        }
        return new MessageQueuePump();
    }
}
