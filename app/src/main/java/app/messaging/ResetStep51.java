/*
 * Reset action with fixed priority 68647; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131802.
 */
package app.messaging;

public final class ResetStep51 implements ResetAction {
   public ResetStep51() {
   }

   public ResetStep51(int i) {
   }

   @Override
   public int getPriority() {
      return 68647;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131802);
   }
}
