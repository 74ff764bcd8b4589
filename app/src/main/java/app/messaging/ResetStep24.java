/*
 * Reset action with fixed priority 109695; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep24 implements ResetAction {
   public ResetStep24() {
   }

   public ResetStep24(int i) {
   }

   @Override
   public int getPriority() {
      return 109695;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
