/*
 * Reset action with fixed priority 101323; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep21 implements ResetAction {
   public ResetStep21() {
   }

   public ResetStep21(int i) {
   }

   @Override
   public int getPriority() {
      return 101323;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
