/*
 * Reset action, priority 15737, that sets ten flags of the InputSettings object from service id
 * 82912 to false; a failed cast throws before any of them changes.
 */
package app.messaging;

public final class ResetStep28 implements ResetAction {
   public ResetStep28() {
   }

   public ResetStep28(int i) {
   }

   @Override
   public int getPriority() {
      return 15737;
   }

   @Override
   public void reset(int i) {
      InputSettings inputSettings = (InputSettings)ServiceLocator6.getService(82912);
      inputSettings.flag09 = false;
      inputSettings.flag0B = false;
      inputSettings.flag0H = false;
      inputSettings.flag0F = false;
      inputSettings.flag07 = false;
      inputSettings.flag0L = false;
      inputSettings.flag0D = false;
      inputSettings.flag0J = false;
      inputSettings.flag05 = false;
      inputSettings.flag03 = false;
   }
}
