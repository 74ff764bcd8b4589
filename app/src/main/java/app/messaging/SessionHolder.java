/*
 * Wraps a single FbUserSession in a final field, checking it with checkNotNullArg first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder {
   public final FbUserSession session;

   public SessionHolder(FbUserSession session) {
      Preconditions2.checkNotNullArg(session, 0);
      this.session = session;
   }
}
