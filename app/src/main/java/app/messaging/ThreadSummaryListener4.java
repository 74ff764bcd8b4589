/*
 * The interface that ThreadSummaryCallback, ThreadSummaryHandler and
 * TopicSubscriptionCapabilityListener implement under the name ThreadSummaryListener, and
 * MessageInitiationNuxCallback under the name ThreadSummaryCallback, which the first commit also
 * gives to classes (ThreadSummaryListener.java, ThreadSummaryCallback.java); it stands here under
 * its own name.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadSummaryListener4 {
    void onThreadUpdated(ThreadSummary threadSummary);
}
