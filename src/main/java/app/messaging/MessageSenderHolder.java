/*
 * Holds a ThreadRepository, not a sender, in a final field.
 */
package app.messaging;

public final class MessageSenderHolder {
    public final ThreadRepository value;

    public MessageSenderHolder(ThreadRepository threadRepository) {
        this.value = threadRepository;
    }
}
