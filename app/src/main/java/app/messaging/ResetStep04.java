/*
 * Reset action with fixed priority 65105; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180384.
 */
package app.messaging;

public final class ResetStep04 implements ResetAction {
   public ResetStep04() {
   }

   public ResetStep04(int i) {
   }

   @Override
   public int getPriority() {
      return 65105;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180384);
   }
}
