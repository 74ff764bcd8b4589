/*
 * A view that InboxMessages implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MessagesSource {
    ImmutableList getMessageList();

    ThumbnailSource getMessageMeta();

    String getSender();

    String getBody();

    boolean hasUnread();

    boolean isUnread();
}
