/*
 * Reset action with fixed priority 84192, shared with ResetStep47; reset(int) performs one lookup
 * of service id 180382.
 */
package app.messaging;

public final class ResetStep11 implements ResetAction {
   public ResetStep11() {
   }

   public ResetStep11(int i) {
   }

   @Override
   public int getPriority() {
      return 84192;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
