/*
 * Given an account session, makes sure the sync manager has an engine and then starts a sync with
 * the sequence id, parameters and logger captured at construction. The second argument of invoke
 * is ignored, and the call always returns Unit.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
import com.meta.mdcore.config.ServerSyncParams;
import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;

import kotlin.Unit;

public final class MDCoreSyncLambda extends LambdaBase implements SuspendFunction2 {
   public final MessagingAnalyticsLogger loggingCoordinator;
   public final MDCoreSyncManagerImpl manager;
   public final long sequenceId;
   public final ServerSyncParams syncParams;

   public MDCoreSyncLambda(ServerSyncParams syncParams, MessagingAnalyticsLogger loggingCoordinator, MDCoreSyncManagerImpl manager, long sequenceId) {
      super(2);
      this.manager = manager;
      this.loggingCoordinator = loggingCoordinator;
      this.sequenceId = sequenceId;
      this.syncParams = syncParams;
   }

   @Override
   public Object invoke(Object first, Object second) {
      AccountSession session = (AccountSession) first;
      Preconditions2.requireNonNull(session);
      // The whole sync path is skipped while the manager holds a service handle provider. It runs
      // only when that field is null.
      if (this.manager.dgwServiceHandleProvider == null) {
         // The manager is configured from this session only when it has no engine yet, so later
         // calls reuse the engine that already exists.
         if (this.manager.mdCoreSyncEngine == null) {
            MDCoreSyncManagerImpl manager = this.manager;
            manager.configureSyncManagerWithAccountSession(session, manager.targetSyncGroup, this.loggingCoordinator, null);
         }

         // The engine is read after the configure branch, so an engine that call assigns is the
         // one handed to triggerSync.
         MDCoreSyncManagerImpl manager = this.manager;
         SyncEngine syncEngine = manager.mdCoreSyncEngine;
         manager.triggerSync(syncEngine, this.sequenceId, this.syncParams, this.loggingCoordinator);
      }

      return Unit.INSTANCE;
   }
}
