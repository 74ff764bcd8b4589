/*
 * Binds an ActionSource, reports whether it is enabled, and receives clicks on a Message, on an
 * attachment at an int index, or on ImageAttachmentData.
 */
package app.messaging;

import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.model.messages.Message;

public interface AttachmentCallback2 {
    void bindSource(ActionSource actionSource);

    boolean isEnabled();

    void onAttachmentClicked(Message message, int index);

    void onImageClicked(ImageAttachmentData imageAttachmentData, Message message);

    void onMessageClicked(Message message);
}
