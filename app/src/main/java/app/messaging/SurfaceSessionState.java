/*
 * Exposes a user session as a HandlerConfigHolder; the session is stored without a null check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SurfaceSessionState implements HandlerConfigHolder {
   public final FbUserSession userSession;

   public SurfaceSessionState(FbUserSession session) {
      this.userSession = session;
   }
}
