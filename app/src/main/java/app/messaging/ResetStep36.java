/*
 * Reset action, priority 21669, that sets flag18, flag1N, flag0t and flag5b to false on the
 * GameSettings from service id 82886.
 */
package app.messaging;

public final class ResetStep36 implements ResetAction {
   public ResetStep36() {
   }

   public ResetStep36(int i) {
   }

   @Override
   public int getPriority() {
      return 21669;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag18 = false;
      settings.flag1N = false;
      settings.flag0t = false;
      settings.flag5b = false;
   }
}
