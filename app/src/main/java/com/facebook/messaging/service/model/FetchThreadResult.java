/*
 * The result of fetching one thread: its summary and the messages fetched with it; either may be
 * absent.
 */
package com.facebook.messaging.service.model;

import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.ThreadSummary;

public class FetchThreadResult {
    public final ThreadSummary threadSummary;
    public final MessagesCollection messagesCollection;

    public FetchThreadResult(ThreadSummary threadSummary, MessagesCollection messagesCollection) {
        this.threadSummary = threadSummary;
        this.messagesCollection = messagesCollection;
    }
}
