package com.facebook.messaging.model.messages;

import app.messaging.MessagesCollectionBuilder;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * A run of one thread's messages, newest first, and whether it reaches the thread's first
 * (oldest) and last (newest) message. modified marks a collection changed locally since it was
 * loaded.
 */
public final class MessagesCollection {
    public final ThreadKey threadKey;
    public final ImmutableList<Message> messages;
    public final boolean includesFirstMessage;
    public final boolean includesLastMessage;
    public final boolean modified;
    /** Whether the run holds any fetched message: false for an empty run. */
    public final boolean hasFetched;

    public MessagesCollection(MessagesCollectionBuilder builder) {
        this.threadKey = builder.threadKey;
        this.messages = builder.messages;
        this.includesFirstMessage = builder.includesFirstMessage;
        this.includesLastMessage = builder.includesLastMessage;
        this.modified = builder.modified;
        this.hasFetched = !messages.isEmpty();
    }

    /** The messages as they stand, keyed by the first one's thread; an empty run has no key. */
    public static MessagesCollection of(Collection<Message> messages) {
        MessagesCollectionBuilder builder = new MessagesCollectionBuilder();
        builder.messages = ImmutableList.copyOf(messages);
        builder.threadKey = builder.messages.isEmpty() ? null : builder.messages.get(0).threadKey;
        return builder.build();
    }

    public static MessagesCollection ofMessage(Message message) {
        return of(ImmutableList.of(message));
    }

    /** The newest message, or null for an empty run. */
    public final Message getNewestMessage() {
        return messages.isEmpty() ? null : messages.get(0);
    }
}
