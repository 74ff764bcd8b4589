/*
 * Reset action, priority 54954, that sets flag01 to false on the InputSettings object returned for
 * service id 82912.
 */
package app.messaging;

public final class ResetStep31 implements ResetAction {
   public ResetStep31() {
   }

   public ResetStep31(int i) {
   }

   @Override
   public int getPriority() {
      return 54954;
   }

   @Override
   public void reset(int i) {
      InputSettings inputSettings = (InputSettings)ServiceLocator6.getService(82912);
      inputSettings.flag01 = false;
   }
}
