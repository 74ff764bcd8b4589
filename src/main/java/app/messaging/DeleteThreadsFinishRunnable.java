/*
 * Completes a thread deletion on run by calling DeleteThreadsHelper.finishDelete with the captured
 * session and thread keys.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.mutators.DeleteThreadsHelper;
import com.google.common.collect.ImmutableList;

public final class DeleteThreadsFinishRunnable implements Runnable {
   public static final String __redex_internal_original_name = "DeleteThreadsHelper$finishDelete$1";
   public final DeleteThreadsHelper helper;
   public final FbUserSession userSession;
   public final ImmutableList threadKeys;

   public DeleteThreadsFinishRunnable(FbUserSession userSession, DeleteThreadsHelper helper, ImmutableList threadKeys) {
      super();
      this.helper = helper;
      this.userSession = userSession;
      this.threadKeys = threadKeys;
   }

   @Override
   public final void run() {
      // finishDelete is called statically, so the stored helper field is never read here; only the
      // session and the key list are used.
      DeleteThreadsHelper.finishDelete(this.userSession, this.threadKeys);
   }
}
