/*
 * Creates a ReactionTypes value for a thread from its ThreadKey, its Capabilities vector and its
 * MessageThreadInfo.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface ReactionTypeResolver {
    ReactionTypes create(ThreadKey threadKey, Capabilities capabilities, MessageThreadInfo messageThreadInfo);
}
