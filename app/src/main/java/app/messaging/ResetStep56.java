/*
 * Reset action with fixed priority 89503; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131789.
 */
package app.messaging;

public final class ResetStep56 implements ResetAction {
   public ResetStep56() {
   }

   public ResetStep56(int i) {
   }

   @Override
   public int getPriority() {
      return 89503;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
