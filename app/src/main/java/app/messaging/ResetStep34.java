/*
 * Reset action, priority 17306, that sets flag22 to false on the GameSettings object returned for
 * service id 82886.
 */
package app.messaging;

public final class ResetStep34 implements ResetAction {
   public ResetStep34() {
   }

   public ResetStep34(int i) {
   }

   @Override
   public int getPriority() {
      return 17306;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag22 = false;
   }
}
