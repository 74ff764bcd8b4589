/*
 * Reset action, priority 67265, that sets ten fields to false on the GameSettings object returned
 * for service id 82886, fetching that object again on every call rather than keeping it.
 */
package app.messaging;

public final class ResetStep39 implements ResetAction {
   public ResetStep39() {
   }

   public ResetStep39(int i) {
   }

   @Override
   public int getPriority() {
      return 67265;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag24 = false;
      settings.flag1k = false;
      settings.flag2K = false;
      settings.flag29 = false;
      settings.flag2l = false;
      settings.flag28 = false;
      settings.flag4Q = false;
      settings.flag5P = false;
      settings.flag1T = false;
      settings.flag5y = false;
   }
}
