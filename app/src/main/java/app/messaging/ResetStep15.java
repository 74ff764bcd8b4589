/*
 * Reset action with fixed priority 95425; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep15 implements ResetAction {
   public ResetStep15() {
   }

   public ResetStep15(int i) {
   }

   @Override
   public int getPriority() {
      return 95425;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
