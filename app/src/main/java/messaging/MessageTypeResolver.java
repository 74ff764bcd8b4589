package messaging;

import app.messaging.AttachmentType;

import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;

/** Tells what kind of message a message is from its attachments. */
public final class MessageTypeResolver {

    /** AUDIO_CLIP for a message with an audio attachment; null for a kind no menu acts on. */
    public static MessageType typeOf(MessageTypeResolver resolver, Message message) {
        return message != null && audio(message, null) != null ? MessageType.AUDIO_CLIP : null;
    }

    /** The given attachment if it holds audio, else the message's first that does; or null. */
    static Attachment audio(Message message, Attachment wanted) {
        if (wanted != null) {
            return wanted.audioData != null || wanted.type == AttachmentType.AUDIO ? wanted : null;
        }
        if (message.attachments == null) {
            return null;
        }
        for (Object item : message.attachments) {
            if (item instanceof Attachment attachment
                    && (attachment.audioData != null || attachment.type == AttachmentType.AUDIO)) {
                return attachment;
            }
        }
        return null;
    }
}
