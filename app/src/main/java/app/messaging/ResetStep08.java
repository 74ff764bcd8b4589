/*
 * Reset action with fixed priority 85970; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep08 implements ResetAction {
   public ResetStep08() {
   }

   public ResetStep08(int i) {
   }

   @Override
   public int getPriority() {
      return 85970;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
