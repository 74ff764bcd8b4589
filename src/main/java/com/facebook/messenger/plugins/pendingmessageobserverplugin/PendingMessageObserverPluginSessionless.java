/*
 * Forwards pending-message send-begin and send-end events to a pending message syncer, each as a
 * task run on the syncer's executor. The user resolver and the syncer both come from lazy service
 * providers. Either event is dropped if the thread key is null or empty. It is dispatched only
 * when the syncer's experiment state is not disabled and a mobile config flag is enabled.
 * Send-begin also requires a resolved user id.
 */
package com.facebook.messenger.plugins.pendingmessageobserverplugin;

import app.messaging.CoroutineUtils;
import app.messaging.DelegatedProperty;
import app.messaging.DelegatedPropertyReference;
import app.messaging.ExperimentProvider;
import app.messaging.MobileConfigProvider;
import app.messaging.PendingMessageSendBeginTask;
import app.messaging.PendingMessageSendEndTask;
import app.messaging.PendingMessageSyncer;
import app.messaging.PendingMessageUserResolver;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.UserSessionProvider2;

public final class PendingMessageObserverPluginSessionless extends Sessionless {
  public static final DelegatedProperty[] $$delegatedProperties = {
      new DelegatedPropertyReference(PendingMessageObserverPluginSessionless.class, "userResolver", "getUserResolver()Lcom/facebook/messaging/pendingmessage/observer/PendingMessageUserResolver;", 0), new DelegatedPropertyReference(PendingMessageObserverPluginSessionless.class, "pendingMessageObserver", "getPendingMessageObserver()Lcom/facebook/messaging/pendingmessage/observer/PendingMessageObserver;", 0)};
  public final ServiceLocator7 userResolver$delegate = ProviderFactory2.provider(66274);
  public final ServiceLocator7 pendingMessageObserver$delegate = ProviderFactory2.provider(66271);

  public PendingMessageObserverPluginSessionless() {
    super(0);
  }

  private final PendingMessageSyncer getPendingMessageObserver() {
    return (PendingMessageSyncer)ServiceLocator7.getValue(this.pendingMessageObserver$delegate);
  }

  private final PendingMessageUserResolver getUserResolver() {
    return (PendingMessageUserResolver)ServiceLocator7.getValue(this.userResolver$delegate);
  }

  /**
   * The user id is resolved before the gates are checked, and a null id drops the event without
   * touching the syncer.
   */
  @Override
  public void PendingMessageObserverPlugin_PendingMessageObserverOnSendBegin(String threadKey, String otid, boolean anonymous, long addedTimestampMs) {
    if (threadKey != null && threadKey.length() != 0) {
      String remoteId = this.getUserResolver().getUserId();
      if (remoteId != null) {
         PendingMessageSyncer sync = this.getPendingMessageObserver();

         // Two-part gate, repeated for send-end: the experiment state read through the syncer's
         // provider must not be STATE_DISABLED, and the mobile config flag must be on.
         if (ServiceLocator7.resolveState(((ExperimentProvider)ServiceLocator7.getValue(sync.experimentProviderHolder)).config) != UserSessionProvider2.STATE_DISABLED
                 && CoroutineUtils.isConfigEnabled(MobileConfigProvider.getMobileConfig(), 72344768436256967L)) {
            // The task runs on the syncer's executor, so the caller returns without waiting for
            // it.
            ServiceLocator7.getExecutor(sync.executorProvider).execute(new PendingMessageSendBeginTask(sync, remoteId, threadKey, otid, addedTimestampMs, anonymous));
         }
      }
   }
}

   /**
    * Unlike send-begin, the user id is not checked here, so the end task receives whatever the
    * resolver returns, null included.
    */
   @Override
   public void PendingMessageObserverPlugin_PendingMessageObserverOnSendEnd(String threadKey, int resultCode, long addedTimestampMs) {
      if (threadKey != null && threadKey.length() != 0) {
         PendingMessageSyncer sync = this.getPendingMessageObserver();

         String userId = this.getUserResolver().getUserId();
         if (ServiceLocator7.resolveState(((ExperimentProvider)ServiceLocator7.getValue(sync.experimentProviderHolder)).config) != UserSessionProvider2.STATE_DISABLED
              && CoroutineUtils.isConfigEnabled(MobileConfigProvider.getMobileConfig(), 72344768436256967L)) {

            ServiceLocator7.getExecutor(sync.executorProvider).execute(new PendingMessageSendEndTask(sync, userId, threadKey, resultCode, addedTimestampMs));
         }
      }
   }
}
