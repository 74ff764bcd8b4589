/*
 * Sends the pending block-viewer updates for the montage audience. If the helper's pendingBlocks
 * set is not empty, it passes the session, a callback wrapping the listener, the BLOCK_VIEWER
 * action, the helper and that same set to executeUpdate.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageBlockViewerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MontageAudienceHelper$executePendingBlacklistUpdates$blockViewerFuture$1";
   public final MontageAudienceHelper helper;
   public final FbUserSession userSession;
   public final AudienceUpdateListener listener;

   public MontageBlockViewerRunnable(FbUserSession userSession, AudienceUpdateListener listener, MontageAudienceHelper helper) {
      super();
      this.helper = helper;
      this.userSession = userSession;
      this.listener = listener;
   }

   @Override
   public final void run() {
      MontageAudienceHelper audienceHelper = this.helper;
      // The set is read from the helper on every run, so its contents at run time decide whether
      // anything is sent.
      java.util.Set pending = audienceHelper.pendingBlocks;
      // An empty set skips the call entirely, so the listener is never invoked on that path.
      if (!pending.isEmpty()) {
         FbUserSession session = this.userSession;
         ViewerAction action = ViewerAction.BLOCK_VIEWER;
         AudienceUpdateListener updateListener = this.listener;
         // The callback is built with 0 here, while the unblock, add and remove runnables pass 1,
         // 2 and 3 with the same listener type.
         MontageAudienceHelper.executeUpdate(session, new AudienceUpdateCallback(updateListener, 0), action, audienceHelper, pending);
      }
   }
}
