/*
 * Listener for the BeforeSSOAuth step. It passes that event name and the callback name
 * beforeSSOAuth to the base class and keeps its collective listener.
 */
package app.messaging;

public final class BeforeSsoAuthListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeSsoAuthListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "BeforeSSOAuth", "beforeSSOAuth");
   }
}
