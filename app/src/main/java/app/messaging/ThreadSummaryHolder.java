/*
 * Pairs a ThreadKey with a ThreadSummary from the messaging model; both start null until assigned.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadSummaryHolder {
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
}
