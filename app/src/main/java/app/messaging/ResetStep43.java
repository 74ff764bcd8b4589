/*
 * Reset action, priority 69751, that sets flag2c to false on the GameSettings object returned for
 * service id 82886.
 */
package app.messaging;

public final class ResetStep43 implements ResetAction {
   public ResetStep43() {
   }

   public ResetStep43(int i) {
   }

   @Override
   public int getPriority() {
      return 69751;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag2c = false;
   }
}
