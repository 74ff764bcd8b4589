/*
 * Reset action with fixed priority 86659, shared with ResetStep55; reset(int) performs one lookup
 * of service id 180382.
 */
package app.messaging;

public final class ResetStep10 implements ResetAction {
   public ResetStep10() {
   }

   public ResetStep10(int i) {
   }

   @Override
   public int getPriority() {
      return 86659;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
