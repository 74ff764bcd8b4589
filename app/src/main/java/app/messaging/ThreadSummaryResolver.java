/*
 * Looks up what is stored for a thread: its summary by thread key, and one of its messages by
 * message id or by offline threading id (the id a message has before the server names it). Each
 * answers null when nothing is stored.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadSummaryResolver {
    ThreadSummary getThreadSummary(ThreadKey threadKey);

    Message getMessage(String messageId);

    Message getMessageByOfflineThreadingId(String offlineThreadingId);
}
