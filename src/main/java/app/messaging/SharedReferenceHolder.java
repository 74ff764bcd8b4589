/*
 * Converts a TargetRef2 into a new MessageModel. It copies the message, thread, sender and
 * recipient ids along with the body, file name and caption as they are, and turns the media type
 * value into a LazyMode integer. A null input returns null, and the shared reference field is not
 * touched by the conversion.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedReferenceHolder {
    public static final AtomicReference lastConverted = new AtomicReference(null);

    public static MessageModel convertToMetadata(TargetRef2 mt) {
        if (mt == null) {
            return null;
        }
        MediaTypeValue mediaTypeValue = mt.mediaTypeValue;
        Integer num;
        // A missing media type value leaves mediaType null. A present one starts at
        // LazyMode.DEFAULT_VALUE and changes only if one of the candidates below matches.
        if (mediaTypeValue == null) {
            num = null;
        } else {
            num = LazyMode.DEFAULT_VALUE;
            String mediaType = mediaTypeValue.toString();
            if (mediaType != null) {
                // The first candidate whose MIME string equals the value's text, ignoring case,
                // wins: text "IMAGE/X" would match a candidate mapped to "image/x". With no match
                // the default is kept.
                for (Integer num2 : LazyMode.valuesOf(4)) {
                    if (MediaTypeNames2.toMimeString(num2).equalsIgnoreCase(mediaType)) {
                        num = num2;
                        break;
                    }
                }
            }
        }
        String str = mt.messageId;
        String threadId = mt.threadId;
        String senderId = mt.senderId;
        String recipientId = mt.recipientId;
        String body = mt.body;
        String fileName = mt.fileName;
        String caption = mt.caption;
        MessageModel messageModel = new MessageModel();
        messageModel.mediaType = num;
        messageModel.messageId = str;
        messageModel.threadId = threadId;
        messageModel.senderId = senderId;
        messageModel.recipientId = recipientId;
        messageModel.body = body;
        messageModel.fileName = fileName;
        messageModel.caption = caption;
        return messageModel;
    }
}
