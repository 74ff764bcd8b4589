/*
 * Handles the outcome of a resnapshot request for an MDCoreDeltaHandlingOrchestrator, with $t
 * choosing the failure or success body. Both paths log a line carrying the request id, reason and
 * detail, and dispatch analytics through the orchestrator's logging coordinator. Both then move
 * the shared sync state to a new connection state before passing the received value on to the
 * captured callback. The state is therefore already DISCONNECTED or RESNAPSHOT_COMPLETE when the
 * callback runs.
 */
package app.messaging;

import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResnapshotResultHandler extends LambdaBase implements Function1 {
   // Selects the failure (non-zero) or success (zero) body in invoke.
   public final int $t;
   public final Object orchestrator;
   public final int requestId;
   public final String reason;
   public final String detail;
   public final Object payload;
   public final Object callback;

   public ResnapshotResultHandler(MDCoreDeltaHandlingOrchestrator orchestrator, String reason, String detail, Function1 callback, byte[] payload, int requestId,
         int variant) {
      super(1);
      this.$t = variant;
      this.orchestrator = orchestrator;
      this.requestId = requestId;
      this.reason = reason;
      this.detail = detail;
      this.payload = payload;
      this.callback = callback;
   }

   public final Object invoke(Object value) {
      Object result;
      SyncStateHolder state;
      ConnectionState2 newState;
      if (this.$t != 0) {
         Throwable error = (Throwable) value;
         // On failure the Throwable itself becomes the callback result; a null error is accepted
         // and its message is logged as null.
         result = error;
         MDCoreDeltaHandlingOrchestrator owner = (MDCoreDeltaHandlingOrchestrator) this.orchestrator;
         SyncLogger logger = owner.log;
         String tag = owner.logTag;
         int id = this.requestId;
         String reasonText = this.reason;
         String detailText = this.detail;
         logger.i(tag, MessagingUtils2.appendPair(", error: ", error != null ? error.getMessage() : null,
               CollectionFactory.createBuilderWithId(id, "requestResnapshotInternal: resnapshot final failure for requestId: ")
               .append(", reason: ").append(reasonText).append(", detail: ").append(detailText)));
         MessagingAnalyticsLogger analyticsLogger = owner.syncLogger;
         String message = error != null ? error.getMessage() : null;
         MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) analyticsLogger;
         MessagingLoggingCoordinator.dispatch(coordinator, new IntStringEventRunnable(id, message, 7));
         // A failure sends two events for the same id: first a dispatched runnable carrying the
         // error message, then an integer event.
         MessagingLoggingCoordinator.runIntegerEvent(coordinator, id, 36);
         state = owner.syncState;
         newState = ConnectionState2.DISCONNECTED;
      } else {
         ConfigLevel level = (ConfigLevel) value;
         result = level;
         Preconditions2.checkNotNull(result);
         MDCoreDeltaHandlingOrchestrator owner = (MDCoreDeltaHandlingOrchestrator) this.orchestrator;
         SyncLogger logger = owner.log;
         String tag = owner.logTag;
         Number resultCode = level.level;
         int id = this.requestId;
         String reasonText = this.reason;
         // The logged word comes from resultCode: code 1 is logged as FAILURE, and any other code,
         // for example 0, as SUCCESS. A null level logs the text null.
         logger.i(tag, MessagingUtils2.appendPair(", detail: ", this.detail,
               CollectionFactory.createBuilder("requestResnapshotInternal: resnapshot succeeded with resultCode: ")
               .append(resultCode != null ? resultCode.intValue() != 1 ? "SUCCESS" : "FAILURE" : "null")
               .append(", requestId: ").append(id).append(", reason: ").append(reasonText)));
         MessagingLoggingCoordinator.dispatch((MessagingLoggingCoordinator) owner.syncLogger, new SyncMessagesRunnable(id, 10));
         state = owner.syncState;
         newState = ConnectionState2.RESNAPSHOT_COMPLETE;
      }

      // The callback must be a Function1. It receives the Throwable on failure or the ConfigLevel
      // on success, after the state update with a null third argument.
      SyncStateHolder.updateState(state, newState, null);
      ((Function1) this.callback).invoke(result);
      return Unit.INSTANCE;
   }
}
