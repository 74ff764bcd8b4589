/*
 * Observes state changes of queued mutation items: onBatch gets each batch of PendingItems in
 * order, onReset is told when the queue is reset.
 */
package app.messaging;

import java.util.List;

public interface MutationObserver {
    void onBatch(List pendingItems);

    void onReset();
}
