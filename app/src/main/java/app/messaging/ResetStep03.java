/*
 * Reset action with fixed priority 61292, the same value ResetStep54 returns; reset(int) performs
 * one lookup of service id 180384.
 */
package app.messaging;

public final class ResetStep03 implements ResetAction {
   public ResetStep03() {
   }

   public ResetStep03(int i) {
   }

   @Override
   public int getPriority() {
      return 61292;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180384);
   }
}
