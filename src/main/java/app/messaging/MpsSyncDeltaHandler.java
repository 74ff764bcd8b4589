/*
 * Turns MPS delta callbacks into actions on an MpsSyncManager. Start, subscription and resnapshot
 * events are logged and reported to the manager's mergedGroupCallbacks when they are set; failures
 * go through markTransportFailedToStart under SequenceKind.MPS. Cursor-only events move the
 * manager's cursor past a sequence id with a reason. Per-thread events are delivered only when the
 * manager has a destination for the thread and mint yields a sequence. They are then wrapped in a
 * DeltaEnvelope and serialized to bytes for deliver.
 */
package app.messaging;

import com.facebook.messaging.modularsync.manager.impl.MpsSyncManager;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$E2EEDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$E2EEDeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadActivityContextDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadTimestampDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.E2EEDelta;
import com.facebook.messaging.modularsync.models.delta.ThreadActivityContextDelta;
import com.facebook.messaging.modularsync.models.delta.ThreadActivityContextDelta$$serializer;
import com.facebook.messaging.modularsync.models.delta.ThreadTimestampDelta;
import com.facebook.messaging.modularsync.models.delta.ThreadTimestampDelta$$serializer;

import redex.$StoreFenceHelper;

public final class MpsSyncDeltaHandler implements DeltaCallbacks {
   public final MpsSyncManager manager;

   public MpsSyncDeltaHandler(MpsSyncManager manager) {
      this.manager = manager;
   }

   @Override
   public void onAlreadyStarted() {
      MpsSyncManager manager = this.manager;
      Number sequenceId = manager.requestedSyncStartSequenceId;
      DebugLogger debugLogger = manager.debugLogger;
      // With no requested start position there is no id to report as the start, so an
      // already-started transport is counted as a failure to start.
      if (sequenceId == null) {
         debugLogger.e("MpsSyncManager", "MPS sync was already started, with no position requested", null);
         // Failure is reported only when merged callbacks are registered; the cast requires them
         // to be a MergedOccamSyncCallbacks.
         SubscriptionCallbacks subscriptionCallbacks = manager.mergedGroupCallbacks;
         if (subscriptionCallbacks != null) {
            ((MergedOccamSyncCallbacks)subscriptionCallbacks).manager.markTransportFailedToStart(SequenceKind.MPS, "mps_already_started_without_requested_position");
         }
      } else {
         // With a requested position, the earlier start is accepted and reported as a non-resumed
         // subscription beginning at that id.
         debugLogger.i("MpsSyncManager", Strings2.concat("MPS sync was already started, counting it as started at ", sequenceId));
         TimelineSink timelineSink = manager.mergedGroupCallbacks;
         if (timelineSink != null) {
            // Example: requested 100 with latest known 120 reports (100, 120); latest known 90 or
            // unset reports (100, 100).
            long startSequenceId = sequenceId.longValue();
            Number latestKnownSequenceId = manager.latestKnownSequenceId;
            // Reports the requested start, never letting the latest known id fall below it.
            timelineSink.notifySubscribed(startSequenceId, Math.max(latestKnownSequenceId != null ? latestKnownSequenceId.longValue() : startSequenceId, startSequenceId), false);
            return;
         }
      }

   }

   @Override
   public void onSubscribed(long fromSequenceId, long asOfSequenceId) {
      MpsSyncManager manager = this.manager;
      manager.debugLogger.i("MpsSyncManager", Strings.concatStringLongStringLong(StringTable.lookupString(971), StringTable.lookupString(786), fromSequenceId, asOfSequenceId));
      // The asOf id is stored before notifying, and a later onAlreadyStarted uses it as the upper
      // end of the range it reports.
      manager.latestKnownSequenceId = asOfSequenceId;
      TimelineSink timelineSink = manager.mergedGroupCallbacks;
      if (timelineSink != null) {
         // The resumed flag passed here is the literal false.
         timelineSink.notifySubscribed(fromSequenceId, asOfSequenceId, false);
      }

   }

   @Override
   public void onSubscriptionFailed(DatabaseError error) {
      Preconditions.checkNotNull(error);
      MpsSyncManager manager = this.manager;
      manager.debugLogger.e("MpsSyncManager", Strings2.concat(StringTable.lookupString(970), error), null);
      SubscriptionCallbacks subscriptionCallbacks = manager.mergedGroupCallbacks;
      if (subscriptionCallbacks != null) {
         // The reason is the error's string form after a fixed prefix, which keeps it distinct
         // from the mps_reason_ prefix used for resnapshot requests.
         String reason = Strings2.concat("mps_subscription_initialization_failure_", error);
         ((MergedOccamSyncCallbacks)subscriptionCallbacks).manager.markTransportFailedToStart(SequenceKind.MPS, reason);
      }

   }

   @Override
   public void onResnapshotRequested(SyncFailureReason reason) {
      Preconditions.checkNotNull(reason);
      MpsSyncManager manager = this.manager;
      // The request is logged at info level, but the merged manager still sees it as a failure to
      // start.
      manager.debugLogger.i("MpsSyncManager", Strings2.concat("MPS asked for a resnapshot: ", reason));
      SubscriptionCallbacks subscriptionCallbacks = manager.mergedGroupCallbacks;
      if (subscriptionCallbacks != null) {
         String failureReason = Strings2.concat("mps_reason_", reason);
         ((MergedOccamSyncCallbacks)subscriptionCallbacks).manager.markTransportFailedToStart(SequenceKind.MPS, failureReason);
      }

   }

   @Override
   public void onCursorAdvanced(long sequenceId, String messageId) {
      // messageId must be non-null; the reason passed on comes from the shared string table rather
      // than a literal.
      Preconditions.checkNotNullString(messageId);
      MpsSyncManager manager = this.manager;
      String reason = StringTable.lookupString(1703);
      manager.advanceCursorPast(sequenceId, messageId, reason);
   }

   @Override
   public void onE2eeDelta(E2eeDeltaEvent event) {
      Preconditions.checkNotNull(event);
      MpsSyncManager manager = this.manager;
      // The thread key decides routing; if there is no destination for it, the event is dropped
      // before any sequence is minted.
      long threadId = event.threadKey;
      if (manager.hasSomewhereToDeliver(threadId)) {
         // mint may return null, and then the event is dropped; otherwise seq.time goes into the
         // delta conversion and seq itself goes to deliver.
         LongBoxHolder seq = manager.mint(threadId);
         if (seq != null) {
            DeltaEnvelope$E2EEDeltaEnvelope$Companion companion = DeltaEnvelope$E2EEDeltaEnvelope.Companion;
            E2EEDelta delta = manager.toE2eeDelta(event, seq.time);
            // The E2EE delta goes straight into its envelope, with no separate JSON encoding step
            // as in the other two per-thread handlers.
            manager.deliver(seq, DeltaEnvelope$Companion.toBytes(new DeltaEnvelope$E2EEDeltaEnvelope(delta)));
         }

      }
   }

   @Override
   public void onCutoverMessage(CutoverMessageEvent event) {
      Preconditions.checkNotNull(event);
      MpsSyncManager manager = this.manager;
      // Cutover messages are never delivered; they only advance the cursor past their sequence id
      // and message id, with a fixed reason.
      long sequenceId = event.sequenceId;
      String messageId = event.messageId;
      String reason = "cutover_message_delta";
      manager.advanceCursorPast(sequenceId, messageId, reason);
   }

   @Override
   public void onPersistenceStoreEvent(PersistenceStoreEvent event) {
      Preconditions.checkNotNull(event);
      MpsSyncManager manager = this.manager;
      // Persistence store events also only move the cursor, using the event id where other events
      // pass a message id.
      long sequenceId = event.sequenceId;
      String eventId = event.eventId;
      String reason = "persistence_store_event";
      manager.advanceCursorPast(sequenceId, eventId, reason);
   }

   @Override
   public void onThreadActivityContext(ThreadActivityContextEvent event) {
      Preconditions.checkNotNull(event);
      MpsSyncManager manager = this.manager;
      long threadId = event.threadKey;
      if (manager.hasSomewhereToDeliver(threadId)) {
         LongBoxHolder seq = manager.mint(threadId);
         if (seq != null) {
            DeltaEnvelope$ThreadActivityContextDeltaEnvelope$Companion companion = DeltaEnvelope$ThreadActivityContextDeltaEnvelope.Companion;
            ThreadActivityContextDelta delta = manager.toThreadActivityContextDelta(event, seq.time);
            // The delta is JSON-encoded with its generated serializer. The envelope holding those
            // bytes is then serialized again as a whole by DeltaEnvelope$Companion.toBytes.
            byte[] payloadBytes = JsonCodec.json.encode(delta, ThreadActivityContextDelta$$serializer.INSTANCE);
            DeltaEnvelope$ThreadActivityContextDeltaEnvelope envelope = new DeltaEnvelope$ThreadActivityContextDeltaEnvelope(payloadBytes);
            envelope.payloadBytes = payloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            manager.deliver(seq, DeltaEnvelope$Companion.toBytes(envelope));
         }

      }
   }

   @Override
   public void onThreadTimestamp(ThreadTimestampEvent event) {
      Preconditions.checkNotNull(event);
      MpsSyncManager manager = this.manager;
      long threadId = event.threadKey;
      if (manager.hasSomewhereToDeliver(threadId)) {
         LongBoxHolder seq = manager.mint(threadId);
         if (seq != null) {
            DeltaEnvelope$ThreadTimestampDeltaEnvelope$Companion companion = DeltaEnvelope$ThreadTimestampDeltaEnvelope.Companion;
            ThreadTimestampDelta delta = manager.toThreadTimestampDelta(event, seq.time);
            // Same encode, wrap and serialize sequence as onThreadActivityContext, using the
            // timestamp delta's serializer.
            byte[] payloadBytes = JsonCodec.json.encode(delta, ThreadTimestampDelta$$serializer.INSTANCE);
            DeltaEnvelope$ThreadTimestampDeltaEnvelope envelope = new DeltaEnvelope$ThreadTimestampDeltaEnvelope(payloadBytes);
            envelope.payloadBytes = payloadBytes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            manager.deliver(seq, DeltaEnvelope$Companion.toBytes(envelope));
         }

      }
   }
}
