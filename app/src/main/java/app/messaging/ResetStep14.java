/*
 * Reset action with fixed priority 93542; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep14 implements ResetAction {
   public ResetStep14() {
   }

   public ResetStep14(int i) {
   }

   @Override
   public int getPriority() {
      return 93542;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
