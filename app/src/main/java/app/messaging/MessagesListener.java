/*
 * Told when messages are cleared or a MessagesCollection has loaded.
 */
package app.messaging;

import com.facebook.messaging.model.messages.MessagesCollection;

public interface MessagesListener {
    void onMessagesCleared();

    void onMessagesLoaded(MessagesCollection messagesCollection);
}
