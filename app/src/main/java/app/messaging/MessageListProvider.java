package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What its implementers give: messages.
 */
public interface MessageListProvider {
    ImmutableList getMessages();
}
