/*
 * Session state named SPLIT_SCREEN, built from a user session; the rest of its behavior comes from
 * SessionStateBase.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SplitScreenSessionState extends SessionStateBase {
   public FbUserSession userSession;

   @Override
   public String getStateName() {
      return "SPLIT_SCREEN";
   }

   public SplitScreenSessionState(FbUserSession userSession) {
      super(userSession);
   }
}
