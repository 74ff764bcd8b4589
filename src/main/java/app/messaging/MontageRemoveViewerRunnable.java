/*
 * Sends the pending remove-viewer updates for the montage audience. When the helper's
 * pendingRemoves set holds entries, it calls executeUpdate with the session, a listener-wrapping
 * callback, the REMOVE_VIEWER action, the helper and that set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageRemoveViewerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MontageAudienceHelper$executePendingWhitelistUpdates$removeViewerFuture$1";
   public final MontageAudienceHelper helper;
   public final FbUserSession userSession;
   public final AudienceUpdateListener listener;

   public MontageRemoveViewerRunnable(FbUserSession userSession, AudienceUpdateListener listener, MontageAudienceHelper helper) {
      super();
      this.helper = helper;
      this.userSession = userSession;
      this.listener = listener;
   }

   @Override
   public final void run() {
      MontageAudienceHelper audienceHelper = this.helper;
      // The set is read from the helper at run time, so removals queued after construction are
      // part of this update.
      java.util.Set pending = audienceHelper.pendingRemoves;
      // With an empty set the run does nothing and the listener is never invoked.
      if (!pending.isEmpty()) {
         FbUserSession session = this.userSession;
         ViewerAction action = ViewerAction.REMOVE_VIEWER;
         AudienceUpdateListener updateListener = this.listener;
         // The callback is built with 3, while the block, unblock and add runnables use 0, 1 and
         // 2.
         MontageAudienceHelper.executeUpdate(session, new AudienceUpdateCallback(updateListener, 3), action, audienceHelper, pending);
      }
   }
}
