/*
 * Reset action with fixed priority 84192, shared with ResetStep11; reset(int) performs one lookup
 * of service id 131792.
 */
package app.messaging;

public final class ResetStep47 implements ResetAction {
   public ResetStep47() {
   }

   public ResetStep47(int i) {
   }

   @Override
   public int getPriority() {
      return 84192;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(131792);
   }
}
