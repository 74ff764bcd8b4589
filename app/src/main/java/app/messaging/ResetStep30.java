/*
 * Reset action with fixed priority 21300; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 82912.
 */
package app.messaging;

public final class ResetStep30 implements ResetAction {
   public ResetStep30() {
   }

   public ResetStep30(int i) {
   }

   @Override
   public int getPriority() {
      return 21300;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(82912);
   }
}
