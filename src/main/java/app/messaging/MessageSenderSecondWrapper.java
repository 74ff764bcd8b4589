/*
 * Carries one MessageSender in a final field, with the same shape as MessageSenderFirstWrapper.
 */
package app.messaging;

public final class MessageSenderSecondWrapper {
    public final MessageSender messageSender;

    public MessageSenderSecondWrapper(MessageSender messageSender) {
        this.messageSender = messageSender;
    }
}
