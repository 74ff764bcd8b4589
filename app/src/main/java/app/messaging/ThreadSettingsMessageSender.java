package app.messaging;

import com.facebook.messaging.model.messages.Message;

/**
 * The thread view as its menus and settings see it: it sends a message, holds the message that
 * an action is on (the current message), and refreshes its view.
 */
public interface ThreadSettingsMessageSender {

    void sendMessage(Message message);

    Message getCurrentMessage();

    void clearCurrentMessage();

    void refreshView();

    void preventRefocusingOnComposer();
}
