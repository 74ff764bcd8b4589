/*
 * Groups a user session, its auth state and the logout helper in final fields, so the three travel
 * together as one value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class AuthSessionContext {
   public final FbUserSession session;
   public final AuthStateHolder state;
   public final AuthLogoutHelper helper;

   public AuthSessionContext(AuthLogoutHelper helper, AuthStateHolder authStateHolder, FbUserSession session) {
      this.session = session;
      this.state = authStateHolder;
      this.helper = helper;
   }
}
