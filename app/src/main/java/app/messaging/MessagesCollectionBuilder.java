/*
 * Holds a MessagesCollection's fields while they are set, either one by one or all at once from an
 * existing collection, and build() passes the builder itself to the MessagesCollection
 * constructor.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

/** Collects a MessagesCollection's fields; the messages start empty. */
public final class MessagesCollectionBuilder {
    public ThreadKey threadKey;
    /**
     * Starts as an empty list, so a collection built without setting messages gets an empty list,
     * not null.
     */
    public ImmutableList<Message> messages = ImmutableList.of();
    public boolean includesFirstMessage;
    public boolean includesLastMessage;
    public boolean modified;

    public MessagesCollectionBuilder() {
    }

    /** Starts from every field of collection. */
    public MessagesCollectionBuilder(MessagesCollection collection) {
        this.threadKey = collection.threadKey;
        // The list is shared, not copied; an ImmutableList cannot be changed, so both may hold it.
        this.messages = collection.messages;
        this.includesFirstMessage = collection.includesFirstMessage;
        this.includesLastMessage = collection.includesLastMessage;
        this.modified = collection.modified;
    }

    public final MessagesCollection build() {
        return new MessagesCollection(this);
    }
}
