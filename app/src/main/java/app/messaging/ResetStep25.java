/*
 * Reset action with fixed priority 86984, shared with ResetStep46; reset(int) performs one lookup
 * of service id 180382.
 */
package app.messaging;

public final class ResetStep25 implements ResetAction {
   public ResetStep25() {
   }

   public ResetStep25(int i) {
   }

   @Override
   public int getPriority() {
      return 86984;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(180382);
   }
}
