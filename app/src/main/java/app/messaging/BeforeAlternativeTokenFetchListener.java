/*
 * Listener for the BeforeAlternativeTokenFetch step. It hands that event name and the callback
 * name beforeAlternativeTokenFetch to the base class and keeps its collective listener.
 */
package app.messaging;

public final class BeforeAlternativeTokenFetchListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public BeforeAlternativeTokenFetchListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "BeforeAlternativeTokenFetch", "beforeAlternativeTokenFetch");
   }
}
