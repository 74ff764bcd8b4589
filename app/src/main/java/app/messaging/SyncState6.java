/*
 * Sync state with last, next and start times, a token and a refresh reason. It also gates sync per
 * HandlerRequest, handles completion and builds a Bundle.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.sync.analytics.FullRefreshReason;

public interface SyncState6 {
   FullRefreshReason getReason();
   long getLastSyncTime();
   long getNextSyncTime();
   long getSyncStartTime();
   boolean isSyncing();
   String getSyncToken();
   Bundle buildBundle(HandlerRequest p1, Object p2);
   void onSyncComplete(HandlerRequest p1);
   void setLastSyncTime(long p1);
   void setSyncTime(long p1);
   /**
    * Pairs a FullRefreshReason with a boolean flag when a refresh is requested.
    */
   void requestRefresh(FullRefreshReason p1, boolean p2);
   boolean shouldSync(HandlerRequest p1);
}
