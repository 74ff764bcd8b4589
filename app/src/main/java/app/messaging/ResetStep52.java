/*
 * Reset action with fixed priority 129164; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131803.
 */
package app.messaging;

public final class ResetStep52 implements ResetAction {
   public ResetStep52() {
   }

   public ResetStep52(int i) {
   }

   @Override
   public int getPriority() {
      return 129164;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131803);
   }
}
