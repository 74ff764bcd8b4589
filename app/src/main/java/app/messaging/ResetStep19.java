/*
 * Reset action with fixed priority 99239; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep19 implements ResetAction {
   public ResetStep19() {
   }

   public ResetStep19(int i) {
   }

   @Override
   public int getPriority() {
      return 99239;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
