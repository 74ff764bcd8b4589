/*
 * Reset action with fixed priority 90081, shared with ResetStep49; reset(int) performs one lookup
 * of service id 180382.
 */
package app.messaging;

public final class ResetStep09 implements ResetAction {
   public ResetStep09() {
   }

   public ResetStep09(int i) {
   }

   @Override
   public int getPriority() {
      return 90081;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
