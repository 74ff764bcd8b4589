/*
 * Maps a Message to a MessageModel and returns the result.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface MessageConverter {
    MessageModel map(Message message);
}
