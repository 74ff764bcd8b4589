/*
 * When run, opens the thread view for a community thread key. It looks up a thread opener through
 * the stored service locator and passes the session, the key and the fixed source tag inbox_pymk.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ImmersiveProfileCommunitiesThreadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ImmersiveProfileSeeMoreActionHandler$onOpenThreadViewForCommunities$1";
   public final FbUserSession userSession;
   public final ThreadKey threadKey;
   /**
    * Read only inside run, so the opener instance is fetched when the runnable executes, not at
    * construction.
    */
   public final ServiceLocator actionHandler;

   public ImmersiveProfileCommunitiesThreadRunnable(FbUserSession userSession, ServiceLocator actionHandler, ThreadKey threadKey) {
      super();
      this.userSession = userSession;
      this.threadKey = threadKey;
      this.actionHandler = actionHandler;
   }

   @Override
   public final void run() {
      ((ThreadViewOpener) ServiceLocator.getManaged(this.actionHandler)).openThread(this.userSession, this.threadKey, "inbox_pymk");
   }
}
