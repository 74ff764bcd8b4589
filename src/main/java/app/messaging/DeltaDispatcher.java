/*
 * Forwards every DeltaCallbacks event to the dispatcher TaskQueue rather than handling it on the
 * calling thread. Each event that carries an object is null-checked first and then queued with a
 * distinct integer tag; events that carry primitives are packed into task objects instead. The
 * dispatcher must be set before any callback arrives, since every method dereferences it.
 */
package app.messaging;

public final class DeltaDispatcher implements DeltaCallbacks {
   public DeltaCallbacks delegate;
   public TaskQueue dispatcher;

   @Override
   public void onAlreadyStarted() {
      // This event has no data, so a LazyHolder built from this dispatcher and tag 56 is queued;
      // tag 56 also appears in onCutoverMessage, through a different enqueue path.
      this.dispatcher.enqueue(LazyHolder.create(this, 56));
   }

   @Override
   public void onCursorAdvanced(long sequenceId, String messageId) {
      Preconditions.checkNotNullString(messageId);
      // The sequence id and message id travel together in a TaskRunner2 with tag 7 instead of
      // going through enqueueEvent.
      this.dispatcher.enqueue(new TaskRunner2(this, messageId, 7, sequenceId));
   }

   @Override
   public void onCutoverMessage(CutoverMessageEvent value) {
      Preconditions.checkNotNull(value);
      // Single-object events share TaskQueue.enqueueEvent and differ only in their tag: 56 here,
      // then 57 through 62 for the methods below. A null value is rejected before anything is
      // queued.
      TaskQueue.enqueueEvent(this.dispatcher, this, value, 56);
   }

   @Override
   public void onE2eeDelta(E2eeDeltaEvent value) {
      Preconditions.checkNotNull(value);
      TaskQueue.enqueueEvent(this.dispatcher, this, value, 57);
   }

   @Override
   public void onPersistenceStoreEvent(PersistenceStoreEvent value) {
      Preconditions.checkNotNull(value);
      TaskQueue.enqueueEvent(this.dispatcher, this, value, 58);
   }

   @Override
   public void onResnapshotRequested(SyncFailureReason reason) {
      Preconditions.checkNotNull(reason);
      TaskQueue.enqueueEvent(this.dispatcher, this, reason, 59);
   }

   @Override
   public void onSubscribed(long fromSequenceId, long asOfSequenceId) {
      // Both sequence ids are packed into a ConnectionClosedHandler with tag 1; as primitives they
      // need no null check.
      this.dispatcher.enqueue(new ConnectionClosedHandler(this, 1, fromSequenceId, asOfSequenceId));
   }

   @Override
   public void onSubscriptionFailed(DatabaseError value) {
      Preconditions.checkNotNull(value);
      TaskQueue.enqueueEvent(this.dispatcher, this, value, 60);
   }

   @Override
   public void onThreadActivityContext(ThreadActivityContextEvent value) {
      Preconditions.checkNotNull(value);
      TaskQueue.enqueueEvent(this.dispatcher, this, value, 61);
   }

   @Override
   public void onThreadTimestamp(ThreadTimestampEvent value) {
      Preconditions.checkNotNull(value);
      TaskQueue.enqueueEvent(this.dispatcher, this, value, 62);
   }
}
