/*
 * AutoCloseable source of ThreadSummary values whose close throws no checked exception; NO_OP is
 * one shared empty instance.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadSummaryCursor extends AutoCloseable {
    public static final ThreadSummaryCursor NO_OP = new EmptyThreadSummaryCursor();

    @Override // java.lang.AutoCloseable
    void close();

    ThreadSummary getThreadSummary();
}
