/*
 * Send result carrying one outgoing message, an optional attachment and a flag that the link-share
 * sender sets from whether a preview was missing.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public final class MessageSendResult implements SendResult {
    public final Message message;
    public final boolean isPreviewOnly;
    public final AttachmentData attachment;

    /**
     * The attachment comes first in the argument list, unlike the field order; every argument may
     * be null or false as given.
     */
    public MessageSendResult(AttachmentData attachment, Message message, boolean isPreviewOnly) {
        this.message = message;
        this.isPreviewOnly = isPreviewOnly;
        this.attachment = attachment;
    }
}
