/*
 * Reset action, priority 69466, that sets flag01 to false on the DisplayState object returned for
 * service id 131788.
 */
package app.messaging;

public final class ResetStep50 implements ResetAction {
   public ResetStep50() {
   }

   public ResetStep50(int i) {
   }

   @Override
   public int getPriority() {
      return 69466;
   }

   @Override
   public void reset(int i) {
      DisplayState displayState = (DisplayState)ServiceLocator6.getService(131788);
      displayState.flag01 = false;
   }
}
