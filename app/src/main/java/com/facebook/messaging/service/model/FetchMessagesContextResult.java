/*
 * The result of fetching the messages around one message of a thread: a page of messages like
 * FetchMoreMessagesResult (the messages, where they came from and when they were fetched).
 */
package com.facebook.messaging.service.model;

import com.facebook.messaging.model.messages.MessagesCollection;

public class FetchMessagesContextResult extends FetchMoreMessagesResult {
    public FetchMessagesContextResult(Object disposition, MessagesCollection messages, long timestamp) {
        super(disposition, messages, timestamp);
    }
}
