/*
 * Listener for the AfterClearPrivacyCriticalKeys step. It hands the base class that event name and
 * the callback name onAfterClearPrivacyCriticalKeys.
 */
package app.messaging;

public final class AfterClearPrivacyCriticalKeysListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AfterClearPrivacyCriticalKeysListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      // The field is set before super(...) runs, so it already holds its value while the base
      // constructor executes.
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "AfterClearPrivacyCriticalKeys", "onAfterClearPrivacyCriticalKeys");
   }
}
