/*
 * Reset action, priority 81882, that sets flag01 to false on the VideoState3 object returned for
 * service id 180382.
 */
package app.messaging;

public final class ResetStep07 implements ResetAction {
   public ResetStep07() {
   }

   public ResetStep07(int i) {
   }

   @Override
   public int getPriority() {
      return 81882;
   }

   @Override
   public void reset(int i) {
      VideoState3 state = (VideoState3)ServiceLocator6.getService(180382);
      state.flag01 = false;
   }
}
