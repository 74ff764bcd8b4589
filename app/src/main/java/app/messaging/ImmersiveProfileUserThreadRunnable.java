/*
 * Opens a one-to-one thread view using an opener handed in at construction, whereas the community
 * and group runnables fetch theirs from a service locator. Run forwards the session, the thread
 * key and the inbox_pymk source tag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ImmersiveProfileUserThreadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ImmersiveProfileSeeMoreActionHandler$onOpenThreadViewForUser$1$1";
   public final ThreadViewOpener openThreadHandler;
   public final FbUserSession userSession;
   public final ThreadKey threadKey;

   public ImmersiveProfileUserThreadRunnable(FbUserSession userSession, ThreadKey threadKey, ThreadViewOpener openThreadHandler) {
      super();
      this.openThreadHandler = openThreadHandler;
      this.userSession = userSession;
      this.threadKey = threadKey;
   }

   @Override
   public final void run() {
      ThreadViewOpener opener = this.openThreadHandler;
      FbUserSession session = this.userSession;
      ThreadKey key = this.threadKey;
      // Opens with whatever key was captured; the key is not checked for null here.
      opener.openThread(session, key, "inbox_pymk");
   }
}
