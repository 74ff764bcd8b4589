/*
 * Reset action, priority 32454, that sets flag00 and flag01 to false on the NetworkState2 object
 * returned for service id 180407.
 */
package app.messaging;

public final class ResetStep45 implements ResetAction {
   public ResetStep45() {
   }

   public ResetStep45(int i) {
   }

   @Override
   public int getPriority() {
      return 32454;
   }

   @Override
   public void reset(int i) {
      NetworkState2 networkState = (NetworkState2)ServiceLocator6.getService(180407);
      networkState.flag00 = false;
      networkState.flag01 = false;
   }
}
