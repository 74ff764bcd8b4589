/*
 * Captures a thread summary's key together with a position index. The key must be non-null, and
 * the constructor checks this before storing it.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadKeyHolder3 {
    public final int index;
    public final Object threadKey;

    public ThreadKeyHolder3(ThreadSummary threadSummary, int i) {
        this.index = i;
        ThreadKey key = threadSummary.threadKey;
        NullChecks.checkNotNullValue(key);
        this.threadKey = key;
    }
}
