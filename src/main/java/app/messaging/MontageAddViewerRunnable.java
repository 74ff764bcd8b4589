/*
 * Sends the pending add-viewer updates for the montage audience. If the helper's pendingAdds set
 * is not empty, it passes the session, a callback wrapping the listener, the ADD_VIEWER action,
 * the helper and the set to executeUpdate.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MontageAddViewerRunnable implements Runnable {
   public static final String __redex_internal_original_name = "MontageAudienceHelper$executePendingWhitelistUpdates$addViewerFuture$1";
   public final MontageAudienceHelper helper;
   public final FbUserSession userSession;
   public final AudienceUpdateListener listener;

   public MontageAddViewerRunnable(FbUserSession userSession, AudienceUpdateListener listener, MontageAudienceHelper helper) {
      super();
      this.helper = helper;
      this.userSession = userSession;
      this.listener = listener;
   }

   @Override
   public final void run() {
      MontageAudienceHelper audienceHelper = this.helper;
      // The helper's current set is read on each run, so its contents at that moment decide what
      // is sent.
      java.util.Set pending = audienceHelper.pendingAdds;
      // An empty set means no call and no listener callback.
      if (!pending.isEmpty()) {
         FbUserSession session = this.userSession;
         ViewerAction action = ViewerAction.ADD_VIEWER;
         AudienceUpdateListener updateListener = this.listener;
         // The callback is built with 2 here; the block, unblock and remove runnables use 0, 1 and
         // 3.
         MontageAudienceHelper.executeUpdate(session, new AudienceUpdateCallback(updateListener, 2), action, audienceHelper, pending);
      }
   }
}
