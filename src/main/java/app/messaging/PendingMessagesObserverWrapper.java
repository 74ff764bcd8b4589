/*
 * Carries one PendingMessagesObserver reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class PendingMessagesObserverWrapper {
    public final PendingMessagesObserver pendingMessagesObserver;

    public PendingMessagesObserverWrapper(PendingMessagesObserver pendingMessagesObserver) {
        this.pendingMessagesObserver = pendingMessagesObserver;
    }
}
