/*
 * Listener for the BeforeAuth step. It passes that event name and the callback name onBeforeAuth
 * to the base class and keeps its collective listener.
 */
package app.messaging;

public final class BeforeAuthListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeAuthListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "BeforeAuth", "onBeforeAuth");
   }
}
