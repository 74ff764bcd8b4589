/*
 * The result of fetching more messages of a thread: the messages, where they came from and when they were fetched.
 */
package com.facebook.messaging.service.model;

import com.facebook.messaging.model.messages.MessagesCollection;

public class FetchMoreMessagesResult {
    // Where the messages came from (the fetch's data disposition: cache, local or server).
    public final Object disposition;
    public final MessagesCollection messages;
    public final long timestamp;

    public FetchMoreMessagesResult(Object disposition, MessagesCollection messages, long timestamp) {
        this.disposition = disposition;
        this.messages = messages;
        this.timestamp = timestamp;
    }
}
