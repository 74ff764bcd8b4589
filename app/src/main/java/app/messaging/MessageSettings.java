package app.messaging;

import com.facebook.messaging.model.messages.Message;

/**
 * One message's row in a thread view, as the row's listeners, decorations and menus are given
 * it: the message it shows.
 */
public class MessageSettings {
    public Message message;
}
