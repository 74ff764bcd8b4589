/*
 * Reset action with fixed priority 103192; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep23 implements ResetAction {
   public ResetStep23() {
   }

   public ResetStep23(int i) {
   }

   @Override
   public int getPriority() {
      return 103192;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
