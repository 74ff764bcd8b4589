/*
 * Warion-style session state named UNIFIED_PLAYER_VDD, built from a user session and a player
 * origin that go to WarionStateBase.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class UnifiedVddState extends WarionStateBase {
   @Override
   public String getStateName() {
      return "UNIFIED_PLAYER_VDD";
   }

   public UnifiedVddState(FbUserSession userSession, PlayerOrigin playerOrigin) {
      super(userSession, playerOrigin);
   }
}
