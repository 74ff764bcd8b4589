/*
 * Checks a Message with isValid and maps a Message to a StickerBaseModel.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageMapper {
    StickerBaseModel map(Message message);

    boolean isValid(Message message);
}
