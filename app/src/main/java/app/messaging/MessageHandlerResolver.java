/*
 * Returns the MessageCapabilities for a message based on its thread key. Community or announcement
 * threads get one located instance, one-to-one or group-like threads get an instance scoped to the
 * current user session, and any other thread, including a null key, gets a new EmptyCapabilities.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageHandlerResolver {
    public MessageHandlerResolver() {
    }

    public static final MessageCapabilities resolveHandler(Message message) {
        Preconditions2.checkArgNotNull(message, 0);
        ThreadKey threadKey = message.threadKey;
        if (threadKey != null) {
            if (threadKey.isCommunityOrAnnouncement()) {
                return (MessageCapabilities) ServiceLocator6.get(231148);
            }
            if (threadKey.isOneToOneLike() || threadKey.isGroupLike()) {
                return (MessageCapabilities) ServiceLocator4.get(((UserSessionProvider2) ServiceLocator6.get(82373)).getCurrentSession(), 82770);
            }
        }
        return new EmptyCapabilities(0);
    }

    public MessageHandlerResolver(int i) {
    }
}
