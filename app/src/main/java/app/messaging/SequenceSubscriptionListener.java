/*
 * What the MPS sequence manager is told of its subscription: the two sequence ids once it is set
 * up, that it was set up before, why it failed, or why the server asks for a resnapshot.
 */
package app.messaging;

public interface SequenceSubscriptionListener {
    void onInitialized(long fromSequenceId, long asOfSequenceId);

    void onAlreadyInitialized();

    void onInitializationFailure(DatabaseError error);

    void onResnapshotRequested(SyncFailureReason reason);
}
