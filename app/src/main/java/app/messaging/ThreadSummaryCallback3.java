/*
 * Reports either a ThreadSummary result or a Throwable error through separate callback methods.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadSummaryCallback3 {
    void onError(Throwable throwable);

    void onThreadSummary(ThreadSummary threadSummary);
}
