/*
 * Sticky session state named ENGAGEMENT_STATE, built from a user session; its threshold test
 * passes for ratios up to 0.83333, so 0.8 passes and 0.9 fails.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class EngagementState extends SessionStateBase {
   public FbUserSession userSession;

   @Override
   public String getStateName() {
      return "ENGAGEMENT_STATE";
   }

   @Override
   public boolean isSticky() {
      return true;
   }

   @Override
   public boolean isThresholdMet(float ratio) {
      return ratio <= 0.75F || ratio <= 0.83333F;
   }

   public EngagementState(FbUserSession userSession) {
      super(userSession);
   }
}
