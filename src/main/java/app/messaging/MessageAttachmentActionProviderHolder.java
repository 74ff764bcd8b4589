/*
 * Keeps the MessageAttachmentActionProvider passed to its constructor in the final field provider
 * for later use.
 */
package app.messaging;

public final class MessageAttachmentActionProviderHolder {
    public final MessageAttachmentActionProvider provider;

    public MessageAttachmentActionProviderHolder(MessageAttachmentActionProvider actionProvider) {
        this.provider = actionProvider;
    }
}
