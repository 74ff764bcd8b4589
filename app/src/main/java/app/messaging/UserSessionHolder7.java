/*
 * Holds one FbUserSession, set at construction and never reassigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder7 {
   public final FbUserSession session;

   public UserSessionHolder7(FbUserSession session) {
      this.session = session;
   }
}
