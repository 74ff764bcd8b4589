/*
 * The result of inserting one new message: where it came from, the message as stored, and, once
 * known, the thread's messages and summary, with the client time of the insert.
 */
package com.facebook.messaging.service.model;

import app.messaging.ArchiveSource2;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.ThreadSummary;

public class NewMessageResult {
    public final ArchiveSource2 freshness;
    public final Message message;
    public final MessagesCollection messages;
    public final ThreadSummary threadSummary;
    public final long clientTimeMs;

    public NewMessageResult(
            ArchiveSource2 freshness,
            Message message,
            MessagesCollection messages,
            ThreadSummary threadSummary,
            long clientTimeMs) {
        this.freshness = freshness;
        this.message = message;
        this.messages = messages;
        this.threadSummary = threadSummary;
        this.clientTimeMs = clientTimeMs;
    }
}
