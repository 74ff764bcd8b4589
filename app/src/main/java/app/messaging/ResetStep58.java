/*
 * Reset action with fixed priority 126174; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131789.
 */
package app.messaging;

public final class ResetStep58 implements ResetAction {
   public ResetStep58() {
   }

   public ResetStep58(int i) {
   }

   @Override
   public int getPriority() {
      return 126174;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
