/*
 * Reset action with fixed priority 90081, shared with ResetStep09; reset(int) performs one lookup
 * of service id 131791.
 */
package app.messaging;

public final class ResetStep49 implements ResetAction {
   public ResetStep49() {
   }

   public ResetStep49(int i) {
   }

   @Override
   public int getPriority() {
      return 90081;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131791);
   }
}
