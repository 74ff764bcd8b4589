/*
 * Reset action with fixed priority 86659, shared with ResetStep10; reset(int) performs one lookup
 * of service id 131789.
 */
package app.messaging;

public final class ResetStep55 implements ResetAction {
   public ResetStep55() {
   }

   public ResetStep55(int i) {
   }

   @Override
   public int getPriority() {
      return 86659;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131789);
   }
}
