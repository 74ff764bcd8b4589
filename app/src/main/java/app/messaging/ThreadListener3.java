/*
 * Notified with an updated ThreadSummary; single abstract method, lambda-compatible.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadListener3 {
    void onThreadUpdated(ThreadSummary value);
}
