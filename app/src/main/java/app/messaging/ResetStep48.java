/*
 * Reset action with fixed priority 58013; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 131793.
 */
package app.messaging;

public final class ResetStep48 implements ResetAction {
   public ResetStep48() {
   }

   public ResetStep48(int i) {
   }

   @Override
   public int getPriority() {
      return 58013;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131793);
   }
}
