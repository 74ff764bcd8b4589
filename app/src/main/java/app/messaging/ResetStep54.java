/*
 * Reset action, priority 61292 (also returned by ResetStep03), that sets flag01, flag05, flag07
 * and flag03 to false on the SoundState from service id 131789.
 */
package app.messaging;

public final class ResetStep54 implements ResetAction {
   public ResetStep54() {
   }

   public ResetStep54(int i) {
   }

   @Override
   public int getPriority() {
      return 61292;
   }

   @Override
   public void reset(int i) {
      SoundState soundState = (SoundState)ServiceLocator6.getService(131789);
      soundState.flag01 = false;
      soundState.flag05 = false;
      soundState.flag07 = false;
      soundState.flag03 = false;
   }
}
