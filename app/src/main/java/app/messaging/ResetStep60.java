/*
 * Reset action with fixed priority 69989; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131789.
 */
package app.messaging;

public final class ResetStep60 implements ResetAction {
   public ResetStep60() {
   }

   public ResetStep60(int i) {
   }

   @Override
   public int getPriority() {
      return 69989;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
