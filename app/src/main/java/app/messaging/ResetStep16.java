/*
 * Reset action with fixed priority 97062; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep16 implements ResetAction {
   public ResetStep16() {
   }

   public ResetStep16(int i) {
   }

   @Override
   public int getPriority() {
      return 97062;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
