/*
 * Reset action, priority 14290, that sets flag2I to false on the GameSettings object returned for
 * service id 82886.
 */
package app.messaging;

public final class ResetStep37 implements ResetAction {
   public ResetStep37() {
   }

   public ResetStep37(int i) {
   }

   @Override
   public int getPriority() {
      return 14290;
   }

   @Override
   public void reset(int i) {
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag2I = false;
   }
}
