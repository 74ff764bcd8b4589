/*
 * Reset action with fixed priority 91414; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180384.
 */
package app.messaging;

public final class ResetStep05 implements ResetAction {
   public ResetStep05() {
   }

   public ResetStep05(int i) {
   }

   @Override
   public int getPriority() {
      return 91414;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180384);
   }
}
