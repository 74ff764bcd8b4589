/*
 * Reset action with fixed priority 103713; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131789.
 */
package app.messaging;

public final class ResetStep57 implements ResetAction {
   public ResetStep57() {
   }

   public ResetStep57(int i) {
   }

   @Override
   public int getPriority() {
      return 103713;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
