/*
 * Gives a thread's messages by its ThreadKey in three ways: a cached collection, one message
 * picked by a string, or its messages collection.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * What MessageLookup implements: getCachedMessages, getMessage, getMessagesCollection.
 */
public interface ThreadMessageSource {
    MessagesCollection getCachedMessages(ThreadKey threadKey);

    Message getMessage(ThreadKey threadKey, String str);

    MessagesCollection getMessagesCollection(ThreadKey threadKey);
}
