package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * A cursor over no threads: it has no summary to give and nothing to close.
 */
public final class EmptyThreadSummaryCursor implements ThreadSummaryCursor {
    @Override
    public void close() {
    }

    @Override
    public ThreadSummary getThreadSummary() {
        return null;
    }
}
