/*
 * Carries one MessageSender in a final field; MessageSenderSecondWrapper has the same shape.
 */
package app.messaging;

public final class MessageSenderFirstWrapper {
    public final MessageSender messageSender;

    public MessageSenderFirstWrapper(MessageSender messageSender) {
        this.messageSender = messageSender;
    }
}
