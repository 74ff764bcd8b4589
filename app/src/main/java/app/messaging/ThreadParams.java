/*
 * Immutable parameters for one thread: the user session, render context, source, thread id and
 * thread name, none of them null-checked.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadParams {
   public final ThreadParamsSource source;
   public final String threadName;
   public final String threadId;
   public final RenderContext context;
   public final FbUserSession session;

   public ThreadParams(FbUserSession session, RenderContext context, ThreadParamsSource source, String threadId, String threadName) {
      this.source = source;
      this.session = session;
      this.context = context;
      this.threadId = threadId;
      this.threadName = threadName;
   }
}
