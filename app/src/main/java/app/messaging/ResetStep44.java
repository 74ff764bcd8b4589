/*
 * Reset action with fixed priority 31032; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180487.
 */
package app.messaging;

public final class ResetStep44 implements ResetAction {
   public ResetStep44() {
   }

   public ResetStep44(int i) {
   }

   @Override
   public int getPriority() {
      return 31032;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180487);
   }
}
