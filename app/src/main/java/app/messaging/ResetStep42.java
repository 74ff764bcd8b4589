/*
 * Reset action, priority 111169, that sets seven fields, from flag4U through flag1V, to false on
 * the GameSettings object returned for service id 82886.
 */
package app.messaging;

public final class ResetStep42 implements ResetAction {
   public ResetStep42() {
   }

   public ResetStep42(int i) {
   }

   @Override
   public int getPriority() {
      return 111169;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag4U = false;
      settings.flag1q = false;
      settings.flag4R = false;
      settings.flag4T = false;
      settings.flag4S = false;
      settings.flag1s = false;
      settings.flag1V = false;
   }
}
