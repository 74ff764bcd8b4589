/*
 * A view that MpsSyncDeltaHandler, DeltaDispatcher implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface DeltaCallbacks {
    void onAlreadyStarted();

    void onSubscribed(long fromSequenceId, long asOfSequenceId);

    void onSubscriptionFailed(DatabaseError error);

    void onResnapshotRequested(SyncFailureReason reason);

    void onCursorAdvanced(long sequenceId, String messageId);

    void onE2eeDelta(E2eeDeltaEvent event);

    void onCutoverMessage(CutoverMessageEvent event);

    void onPersistenceStoreEvent(PersistenceStoreEvent event);

    void onThreadActivityContext(ThreadActivityContextEvent event);

    void onThreadTimestamp(ThreadTimestampEvent event);
}
