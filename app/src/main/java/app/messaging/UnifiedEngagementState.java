/*
 * Session state named UNIFIED_PLAYER_VDD_ENGAGEMENT_STATE that holds play, pause and seek
 * locators, a player origin, a visibility marker and a threshold handle alongside its user
 * session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.common.playerorigin.PlayerOrigin;

public final class UnifiedEngagementState extends SessionStateBase {
   public FbUserSession userSession;
   public ServiceLocator7 playSignal;
   public ServiceLocator7 pauseSignal;
   public ServiceLocator7 seekSignal;
   public PlayerOrigin origin;
   public Marker39 visibility;
   public PairedHandle threshold;

   @Override
   public String getStateName() {
      return "UNIFIED_PLAYER_VDD_ENGAGEMENT_STATE";
   }

   @Override
   public boolean isThresholdMet(float ratio) {
      // A ratio passes when it is at most 0.83333, so 0.8 passes and 0.9 fails; NaN fails both
      // comparisons.
      return ratio <= 0.75F || ratio <= 0.83333F;
   }

   public UnifiedEngagementState(FbUserSession userSession) {
      super(userSession);
   }
}
