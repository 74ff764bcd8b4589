/*
 * Reset action, priority 62061, that sets flag5J to false on the GameSettings object returned for
 * service id 82886.
 */
package app.messaging;

public final class ResetStep41 implements ResetAction {
   public ResetStep41() {
   }

   public ResetStep41(int i) {
   }

   @Override
   public int getPriority() {
      return 62061;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag5J = false;
   }
}
