/*
 * Reset action with fixed priority 81818; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep20 implements ResetAction {
   public ResetStep20() {
   }

   public ResetStep20(int i) {
   }

   @Override
   public int getPriority() {
      return 81818;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
