/*
 * Reset action, priority 110433, that sets flag01 to false on the ScreenState object returned for
 * service id 82888.
 */
package app.messaging;

public final class ResetStep32 implements ResetAction {
   public ResetStep32() {
   }

   public ResetStep32(int i) {
   }

   @Override
   public int getPriority() {
      return 110433;
   }

   @Override
   public void reset(int i) {
      ScreenState screenState = (ScreenState)ServiceLocator6.getService(82888);
      screenState.flag01 = false;
   }
}
