/*
 * Opens a user's thread view for the people-you-may-know item handler. The opener, session and
 * thread key are captured in the constructor, and run passes them straight to openThread with the
 * inbox_pymk source tag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class PeopleYouMayKnowUserThreadRunnable implements Runnable {
   public static final String __redex_internal_original_name = "PeopleYouMayKnowItemActionHandler$onOpenThreadViewForUser$1$1";
   public final ThreadViewOpener openThreadHandler;
   public final FbUserSession userSession;
   public final ThreadKey threadKey;

   @NeverInline
   public PeopleYouMayKnowUserThreadRunnable(FbUserSession userSession, ThreadKey threadKey, ThreadViewOpener openThreadHandler) {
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
      // No checks are made and no state is kept, so each run calls openThread again.
      opener.openThread(session, key, "inbox_pymk");
   }
}
