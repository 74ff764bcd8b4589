/*
 * Immutable holder gathering what a call start uses: a context, a user session, a session checker,
 * RtcCallStartParams and a SettableFuture.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

public final class CallStarter {
   /**
    * Supplied by the caller and stored as it is; this class never completes it.
    */
   public final SettableFuture result;
   public final SessionChecker2 callback;
   public final RtcCallStartParams startParams;
   public final Context context;
   public final FbUserSession userSession;

   @NeverInline
   public CallStarter(
      Context context,
      FbUserSession userSession,
      SessionChecker2 callback,
      RtcCallStartParams startParams,
      SettableFuture result
   ) {
      this.result = result;
      this.callback = callback;
      this.startParams = startParams;
      this.context = context;
      this.userSession = userSession;
   }
}
