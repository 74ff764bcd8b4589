/*
 * Reset action with fixed priority 84240; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep22 implements ResetAction {
   public ResetStep22() {
   }

   public ResetStep22(int i) {
   }

   @Override
   public int getPriority() {
      return 84240;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
