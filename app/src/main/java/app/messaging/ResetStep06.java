/*
 * Reset action, priority 63844, that sets flag01 to false on the VideoSettings object returned for
 * service id 180984.
 */
package app.messaging;

public final class ResetStep06 implements ResetAction {
   public ResetStep06() {
   }

   public ResetStep06(int i) {
   }

   @Override
   public int getPriority() {
      return 63844;
   }

   @Override
   public void reset(int i) {
      VideoSettings settings = (VideoSettings)ServiceLocator6.getService(180984);
      settings.flag01 = false;
   }
}
