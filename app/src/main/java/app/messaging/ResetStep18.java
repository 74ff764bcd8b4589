/*
 * Reset action with fixed priority 98217; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 180382.
 */
package app.messaging;

public final class ResetStep18 implements ResetAction {
   public ResetStep18() {
   }

   public ResetStep18(int i) {
   }

   @Override
   public int getPriority() {
      return 98217;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
