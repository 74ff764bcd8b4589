/*
 * Listener for the AfterUnregisterPushToken step. It passes that event name and the callback name
 * onAfterUnregisterPushToken to the base class and keeps a link to the collective listener.
 */
package app.messaging;

public final class AfterUnregisterPushTokenListener extends AuthOperationListenerBase {
   public final CollectiveAuthOperationListenerImpl collectiveListener;

   public AfterUnregisterPushTokenListener(CollectiveAuthOperationListenerImpl collectiveAuthOperationListenerImpl, Class cls) {
      this.collectiveListener = collectiveAuthOperationListenerImpl;
      super(cls, "AfterUnregisterPushToken", "onAfterUnregisterPushToken");
   }
}
