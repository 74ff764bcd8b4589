/*
 * Reset action with fixed priority 95416; reset(int) performs a single ServiceLocator6.getService
 * lookup for id 180267, as ResetStep01 does.
 */
package app.messaging;

public final class ResetStep02 implements ResetAction {
   public ResetStep02() {
   }

   public ResetStep02(int i) {
   }

   @Override
   public int getPriority() {
      return 95416;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180267);
   }
}
