/*
 * A view that MergedOccamSyncCallbacks implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface SubscriptionCallbacks {
    void notifySubscribed(long fromSequenceId, long asOfSequenceId, boolean resumed);
}
