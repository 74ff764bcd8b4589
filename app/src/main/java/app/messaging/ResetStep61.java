/*
 * Reset action with fixed priority 84118, shared with ResetStep12; reset(int) performs one lookup
 * of service id 131789.
 */
package app.messaging;

public final class ResetStep61 implements ResetAction {
   public ResetStep61() {
   }

   public ResetStep61(int i) {
   }

   @Override
   public int getPriority() {
      return 84118;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
