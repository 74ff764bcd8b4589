/*
 * Passes a message's thread key to the service behind each registered listener holder.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Set;

public final class MessageListenerDispatcher {

    public final Set<MessageListenerHolder> listeners = AppUtils.getServiceSet(333);

    public final void notifyMessageListeners(final Message msg) {
        for (MessageListenerHolder holder : listeners) {
            ThreadKey threadKey = msg.threadKey;
            // The test depends only on the message, so either every listener is called or none is.
            if (threadKey != null && !RectFactory.isEmpty(msg.payload))
                ((MessageListener) ServiceLocator7.get(holder.service)).onThreadKey(threadKey);
        }
    }
}
