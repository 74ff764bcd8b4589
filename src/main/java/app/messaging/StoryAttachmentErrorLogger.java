/*
 * Reports a soft error when a story attachment view can't be created. The report carries a JSON
 * envelope of whatever identifiers the message provides, along with the exception.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Logs errors when creating story attachment views.
 */
public final class StoryAttachmentErrorLogger {
    public final ServiceLocator7 provider;

    public StoryAttachmentErrorLogger() {
        this.provider = ThreadViewHelper.getStoreProvider();
    }

    public final void logCreateStoryAttachmentError(Message message, Exception exception) {
        ObjectNode context = ThreadViewHelper.newDefaultEnvelope();

        // A null message still produces a report, just without message fields; sender and
        // attachment ids are likewise added only when present.
        if (message != null) {
            context.put("message_id", message.messageId);
            context.put("offline_threading_id", message.offlineThreadingId);

            ParticipantInfo senderInfo = message.sender;
            if (senderInfo != null) {
                context.put("sender_id", senderInfo.getUserId());
            }

            MessageTemplateHolder pendingMessages = message.attachmentHolder;
            if (pendingMessages != null) {
                context.put("attachment_id", RectFactory.getAttachmentId(pendingMessages));
            }
        }

        // The envelope is sent as its JSON string, along with the exception, under a fixed
        // category.
        ServiceLocator7.getErrorReporter(provider).reportSoftError(
                "android_messenger_message_item_view_create_story_attachment_view",
                context.toString(), exception);
    }
}
