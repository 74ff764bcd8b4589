/*
 * A view that MessageLookup implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;

public interface ThreadMessageSource {
    Message getMessage(ThreadKey threadKey, String str);

    MessagesCollection getMessagesCollection(ThreadKey threadKey);

    MessagesCollection getCachedMessages(ThreadKey threadKey);
}
