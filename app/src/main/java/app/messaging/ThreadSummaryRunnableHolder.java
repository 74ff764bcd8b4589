/*
 * Keeps a long id, a ThreadSummary and a Runnable together, all publicly writable.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSummaryRunnableHolder {
    public long id;
    public ThreadSummary threadSummary;
    public Runnable runnable;
}
