/*
 * Reset action, priority 19852, that looks up service id 82912, then sets flag43, flag2A and
 * flag5j to false on the GameSettings from id 82886.
 */
package app.messaging;

public final class ResetStep29 implements ResetAction {
   public ResetStep29() {
   }

   public ResetStep29(int i) {
   }

   @Override
   public int getPriority() {
      return 19852;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(82912);
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag43 = false;
      settings.flag2A = false;
      settings.flag5j = false;
   }
}
