/*
 * Reset action with fixed priority 97186; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep17 implements ResetAction {
   public ResetStep17() {
   }

   public ResetStep17(int i) {
   }

   @Override
   public int getPriority() {
      return 97186;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
