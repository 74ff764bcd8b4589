/*
 * Reset action, priority 61683, that sets ten fields to false on the GameSettings object returned
 * for service id 82886, fetching that object again on every call rather than keeping it.
 */
package app.messaging;

public final class ResetStep38 implements ResetAction {
   public ResetStep38() {
   }

   public ResetStep38(int i) {
   }

   @Override
   public int getPriority() {
      return 61683;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag5H = false;
      settings.flag4a = false;
      settings.flag47 = false;
      settings.flag5h = false;
      settings.flag3z = false;
      settings.flag3x = false;
      settings.flag3v = false;
      settings.flag5w = false;
      settings.flag5N = false;
      settings.flag1L = false;
   }
}
