/*
 * Sends one mailbox settings request for a setting key and reports back through a
 * SettingsCallback. runMailboxRequest checks and logs the key, wraps onComplete in the callback,
 * creates a cancellable task on the mailbox API handle, then dispatches a MailboxRequest,
 * cancelling the task when dispatch is refused.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;

import kotlin.jvm.functions.Function0;

public final class MailboxSettingsSync {
   public FbUserSession session;
   public ServiceLocator7 settingsStore;
   public ServiceLocator7 mailboxService;
   public ServiceLocator7 featureFlags;

   public static void runMailboxRequest(MailboxSettingsSync sync, Integer requestType, String settingKey, Function0 onComplete, int flags, long firstTimestamp, long secondTimestamp, boolean useSavedSettings) {
      ConstantValueSupplier valueSupplier = new ConstantValueSupplier(6);
      // The key must pass requireNonEmpty before any dispatch or logging happens.
      Preconditions2.requireNonEmpty(settingKey);
      MessengerUtils.dispatchMailboxSync(sync.settingsStore, settingKey);
      ((LogService)ServiceLocator7.get(sync.settingsStore)).logEvent(settingKey, "use_saved_settings", useSavedSettings);
      SettingsCallback callback = new SettingsCallback(onComplete, valueSupplier, sync, settingKey, 15);
      MailboxFeature feature = ServiceLocator7.get(sync.mailboxService);
      MailboxApiHandle apiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
      MailboxFutureImpl task = CancellableTask.create(apiHandle);
      int mode;
      // Both branches attach the same callback; they differ only in mode, 2 with saved settings
      // and 1 without.
      if (useSavedSettings) {
         task.addListener(callback);
         mode = 2;
      } else {
         task.addListener(callback);
         mode = 1;
      }

      // The request takes secondTimestamp before firstTimestamp; when dispatch returns false the
      // task is cancelled with false, so a running task is not interrupted.
      if (!apiHandle.dispatch(new MailboxRequest(feature, task, requestType, settingKey, flags, mode, secondTimestamp, firstTimestamp))) {
         task.cancel(false);
      }

   }
}
