/*
 * Reset action with fixed priority 92943; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep13 implements ResetAction {
   public ResetStep13() {
   }

   public ResetStep13(int i) {
   }

   @Override
   public int getPriority() {
      return 92943;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
