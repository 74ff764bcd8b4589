/*
 * Listener for the BeforeClearUserData step. It passes that event name and the callback name
 * beforeClearUserData to the base class and keeps the collective listener it belongs to.
 */
package app.messaging;

public final class BeforeClearUserDataListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeClearUserDataListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "BeforeClearUserData", "beforeClearUserData");
   }
}
