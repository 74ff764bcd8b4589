/*
 * Reset action, priority 1823, that sets three flags to false on the SyncState from service id
 * 82887, then five flags on the GameSettings from id 82886; both objects are looked up again on
 * every call.
 */
package app.messaging;

public final class ResetStep26 implements ResetAction {
   public ResetStep26() {
   }

   public ResetStep26(int i) {
   }

   @Override
   public int getPriority() {
      return 1823;
   }

   @Override
   public void reset(int i) {
      SyncState syncState = (SyncState)ServiceLocator6.getService(82887);
      syncState.flag02 = false;
      syncState.flag05 = false;
      syncState.flag03 = false;
      GameSettings settings = (GameSettings)ServiceLocator6.getService(82886);
      settings.flag2C = false;
      settings.flag2E = false;
      settings.flag1K = false;
      settings.flag4h = false;
      settings.flag4g = false;
   }
}
