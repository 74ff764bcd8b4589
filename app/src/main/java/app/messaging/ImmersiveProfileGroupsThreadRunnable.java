/*
 * When run, opens the thread view for a group thread key. It fetches a thread opener from the
 * stored service locator and calls it with the session, the key and the inbox_pymk source tag, the
 * same tag the community runnable passes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ImmersiveProfileGroupsThreadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ImmersiveProfileSeeMoreActionHandler$onOpenThreadViewForGroups$1";
   public final FbUserSession userSession;
   public final ThreadKey threadKey;
   /**
    * Read only inside run; no other use is made of it.
    */
   public final ServiceLocator actionHandler;

   public ImmersiveProfileGroupsThreadRunnable(FbUserSession userSession, ServiceLocator actionHandler, ThreadKey threadKey) {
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
