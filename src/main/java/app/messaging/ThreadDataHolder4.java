/*
 * Carries a thread summary with its message collection and the ThreadListJsonBuilder that goes
 * with them, all fixed at construction.
 */
package app.messaging;

import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadDataHolder4 {
    public final ThreadListJsonBuilder builder;
    public final ThreadSummary threadSummary;
    public final MessagesCollection messages;

    /**
     * The argument order differs from the field order: messages come before the summary.
     */
    public ThreadDataHolder4(ThreadListJsonBuilder builder, MessagesCollection messages, ThreadSummary threadSummary) {
        this.builder = builder;
        this.threadSummary = threadSummary;
        this.messages = messages;
    }
}
