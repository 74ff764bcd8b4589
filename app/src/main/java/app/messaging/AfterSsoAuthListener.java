/*
 * Listener for the AfterSSOAuth step. It passes that event name and the callback name afterSSOAuth
 * to the base class and keeps its collective listener.
 */
package app.messaging;

public final class AfterSsoAuthListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AfterSsoAuthListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "AfterSSOAuth", "afterSSOAuth");
   }
}
