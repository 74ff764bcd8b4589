package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * Holds a ThreadSummary reference alongside a long that starts at zero.
 */
public final class ThreadSummaryHolder5 {
    public long longValue;
    public ThreadSummary threadSummary;
}
