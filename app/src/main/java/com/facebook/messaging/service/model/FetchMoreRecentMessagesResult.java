/*
 * The result of fetching the messages newer than those a thread shows: a page of messages like
 * FetchMoreMessagesResult (the messages, where they came from and when they were fetched).
 */
package com.facebook.messaging.service.model;

import com.facebook.messaging.model.messages.MessagesCollection;

public class FetchMoreRecentMessagesResult extends FetchMoreMessagesResult {
    public FetchMoreRecentMessagesResult(Object disposition, MessagesCollection messages, long timestamp) {
        super(disposition, messages, timestamp);
    }
}
