/*
 * Reset action with fixed priority 100046 whose reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180267.
 */
package app.messaging;

public final class ResetStep01 implements ResetAction {
   public ResetStep01() {
   }

   public ResetStep01(int i) {
   }

   @Override
   public int getPriority() {
      return 100046;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180267);
   }
}
