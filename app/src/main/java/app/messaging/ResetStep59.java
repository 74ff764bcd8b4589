/*
 * Reset action with fixed priority 67598; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131789.
 */
package app.messaging;

public final class ResetStep59 implements ResetAction {
   public ResetStep59() {
   }

   public ResetStep59(int i) {
   }

   @Override
   public int getPriority() {
      return 67598;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
