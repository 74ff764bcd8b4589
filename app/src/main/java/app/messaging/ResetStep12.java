/*
 * Reset action with fixed priority 84118, shared with ResetStep61; reset(int) performs one lookup
 * of service id 180382.
 */
package app.messaging;

public final class ResetStep12 implements ResetAction {
   public ResetStep12() {
   }

   public ResetStep12(int i) {
   }

   @Override
   public int getPriority() {
      return 84118;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
