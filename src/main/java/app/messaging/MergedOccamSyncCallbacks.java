/*
 * Relays the MPS transport's subscription notice to the merged manager. It tags the notice with
 * SequenceKind.MPS and passes the sequence range and resumed flag through unchanged.
 */
package app.messaging;

import com.facebook.messaging.modularsync.manager.impl.MergedOccamMpsSyncManager;

public final class MergedOccamSyncCallbacks implements SubscriptionCallbacks {
   public final MergedOccamMpsSyncManager manager;

   public MergedOccamSyncCallbacks(MergedOccamMpsSyncManager manager) {
      this.manager = manager;
   }

   @Override
   public void notifySubscribed(long fromSequenceId, long asOfSequenceId, boolean resumed) {
      this.manager.onTransportSubscribed(SequenceKind.MPS, fromSequenceId, asOfSequenceId, resumed);
   }
}
