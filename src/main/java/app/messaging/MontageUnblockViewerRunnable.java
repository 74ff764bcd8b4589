/*
 * Sends the pending unblock-viewer updates for the montage audience. When the helper's
 * pendingUnblocks set holds anything, it calls executeUpdate with the session, a listener-wrapping
 * callback, the UNBLOCK_VIEWER action, the helper and that set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageUnblockViewerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MontageAudienceHelper$executePendingBlacklistUpdates$unblockViewerFuture$1";
   public final MontageAudienceHelper helper;
   public final FbUserSession userSession;
   public final AudienceUpdateListener listener;

   public MontageUnblockViewerRunnable(FbUserSession userSession, AudienceUpdateListener listener, MontageAudienceHelper helper) {
      super();
      this.helper = helper;
      this.userSession = userSession;
      this.listener = listener;
   }

   @Override
   public final void run() {
      MontageAudienceHelper audienceHelper = this.helper;
      // The set is read at run time, not at construction, so entries added after this runnable was
      // built are included.
      java.util.Set pending = audienceHelper.pendingUnblocks;
      // With no pending unblocks nothing is sent and the listener is never called.
      if (!pending.isEmpty()) {
         FbUserSession session = this.userSession;
         ViewerAction action = ViewerAction.UNBLOCK_VIEWER;
         AudienceUpdateListener updateListener = this.listener;
         // The callback is built with 1, unlike the 0, 2 and 3 used by the block, add and remove
         // runnables.
         MontageAudienceHelper.executeUpdate(session, new AudienceUpdateCallback(updateListener, 1), action, audienceHelper, pending);
      }
   }
}
