/*
 * Reset action with fixed priority 140675; reset(int) performs one ServiceLocator6.getService
 * lookup for service id 132871.
 */
package app.messaging;

public final class ResetStep53 implements ResetAction {
   public ResetStep53() {
   }

   public ResetStep53(int i) {
   }

   @Override
   public int getPriority() {
      return 140675;
   }

   @Override
   public void reset(int i) {
      ServiceLocator6.getService(132871);
   }
}
