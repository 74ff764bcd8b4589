/*
 * Passes the session and the thread keys to the thread data source's addThreads. The data source
 * is looked up from the helper's threadDataSource provider when the run executes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.mutators.DeleteThreadsHelper;
import com.google.common.collect.ImmutableList;

public final class DeleteThreadsRemoveRtcCallLogRunnable implements Runnable {
   public static final String __redex_internal_original_name = "DeleteThreadsHelper$removeRtcCallLogForThreads$1";
   public final DeleteThreadsHelper helper;
   public final FbUserSession userSession;
   /**
    * A Guava ImmutableList, so the keys passed on at run time are exactly those given at
    * construction.
    */
   public final ImmutableList threadKeys;

   public DeleteThreadsRemoveRtcCallLogRunnable(FbUserSession userSession, DeleteThreadsHelper helper, ImmutableList threadKeys) {
      super();
      this.helper = helper;
      this.userSession = userSession;
      this.threadKeys = threadKeys;
   }

   @Override
   public final void run() {
      ((ThreadDataSource) ServiceLocator.getManaged(this.helper.threadDataSource)).addThreads(this.userSession, this.threadKeys);
   }
}
