/*
 * Reset action with fixed priority 86984, shared with ResetStep25; reset(int) performs one lookup
 * of service id 131790.
 */
package app.messaging;

public final class ResetStep46 implements ResetAction {
   public ResetStep46() {
   }

   public ResetStep46(int i) {
   }

   @Override
   public int getPriority() {
      return 86984;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131790);
   }
}
