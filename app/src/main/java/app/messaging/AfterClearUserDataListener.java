/*
 * Listener for the AfterClearUserData step. It passes that event name and the callback name
 * afterClearUserData to the base class and keeps the collective listener it belongs to.
 */
package app.messaging;

public final class AfterClearUserDataListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AfterClearUserDataListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "AfterClearUserData", "afterClearUserData");
   }
}
