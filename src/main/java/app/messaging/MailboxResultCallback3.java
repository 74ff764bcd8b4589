/*
 * Handles the completion of a mailbox request, with caseIndex choosing which of five jobs the
 * result feeds and what target must be. Cases 0 and 2 turn a one-time-code result or a PAKE listen
 * flag into a result for a MailboxSyncCallback: failures go through ResultFactory2 inside the
 * case, and successes break to the shared tail, which wraps the value in ErrorResult5. Case 1
 * registers a stored listener again, and case 3 attaches media-send observers to the mailbox's
 * notification center. The default case reads a badge row and either schedules a BadgeSyncTask or
 * logs why badge controls were prevented.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.mci.SessionedNotificationCenter;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class MailboxResultCallback3 implements MailboxCallback {
   public final int caseIndex;
   public final Object target;

   @NeverInline
   public MailboxResultCallback3(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public void onCompletion(Object input) {
      // Only the break paths of cases 0 and 2 leave callback and value set for the code after the
      // switch; every other path returns or throws inside it.
      MailboxSyncCallback callback;
      Object value;
      SyncResult result;
      switch (this.caseIndex) {
      case 0: {
         GeneratedOneTimeCode generated = (GeneratedOneTimeCode)input;
         Number number = generated.number;
         String text = generated.text;
         // Both fields must be present. A result with either one null counts as a failed
         // generation: it is logged and reported as FailureReason(0).
         if (number != null && text != null) {
            callback = (MailboxSyncCallback)this.target;
            long code = number.longValue();
            OneTimeCodeData data = new OneTimeCodeData();
            value = data;
            data.code = code;
            data.text = text;
            // Under the Java memory model, the volatile write orders the two field stores before
            // it, so a thread that later reads the same volatile sees both fields.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Breaks to the shared tail, which wraps data in ErrorResult5 and hands it to the
            // callback.
            break;
         }
         Logger4.error("EncryptedBackupOneTimeCodeStorageManager", "generateOneTimeCode failed");
         callback = (MailboxSyncCallback)this.target;
         FailureReason reason = new FailureReason(0);
         result = new ResultFactory2(reason);
         callback.onResult(result);
         return;
      }
      case 1:
         // Only a non-null result counts as success. Even then, the stored listener is registered
         // again only if one has been set; otherwise nothing happens.
         if (input != null) {
            MailboxRequestFactory2 listenerRegistrar = (MailboxRequestFactory2)this.target;
            ChangedListener listener = listenerRegistrar.listener;
            if (listener != null) {
               MailboxRequestFactory2.registerListener(listenerRegistrar, listener);
            }
            return;
         }

         Logger4.error("EncryptedBackupOneTimeCodeStorageManager", "loadCodeRequested failed");
         return;
      case 2: {
         // On success the Boolean itself becomes value for the shared tail; false logs and reports
         // PakeFailureReason(0) instead.
         Boolean succeeded = (Boolean)input;
         value = succeeded;
         if (succeeded) {
            callback = (MailboxSyncCallback)this.target;
            break;
         }
         Logger4.error("EncryptedBackupOneTimeCodeStorageManager", "listenForPakeMessages failed");
         callback = (MailboxSyncCallback)this.target;
         result = new ResultFactory2(new PakeFailureReason(0));
         callback.onResult(result);
         return;
      }
      case 3: {
         Mailbox mailbox = (Mailbox)input;

         // The mailbox and its sessioned notification center must both be non-null before any
         // observer is attached.
         Preconditions2.checkNotNull(mailbox);
         SessionedNotificationCenter session = mailbox.getAccountSession().getSessionedNotificationCenter();
         Preconditions2.requireNonNull(session);

         MediaSendObserver d = (MediaSendObserver)this.target;
         // Each of the five observers held by the MediaSendObserver is bound to its own
         // notification name, with the same remaining arguments.
         session.addObserver(d.pendingSendAddedObserver, "MCAMediaSendAddedPendingSendNotification", 1, null);
         session.addObserver(d.progressObserver, "MCAMediaSendProgressNotification",                    1, null);
         session.addObserver(d.successObserver,  "MCAMediaSendSuccessNotification",                     1, null);
         session.addObserver(d.failureObserver,  "MCAMediaSendFailureNotification",                     1, null);
         session.addObserver(d.cancellationObserver, "MCAMediaSendCancellationNotification",            1, null);

         return;
      }
      default: {
         // A null wrapper or a null wrapped value ends the callback with no effect.
         MailboxNullable nullable = (MailboxNullable)input;

         if (nullable != null) {
            Object rawValue = nullable.value;
            MailboxValue rowValue = (MailboxValue)rawValue;

            if (rowValue != null) {
               if (rawValue == null) {
                  throw CollectionUtils2.throwIllegalState("Required value was null.");
               }

               // Only a result with at least one row is read, and every read uses row 0.
               if (CoroutineErrors.rowCount(rowValue) > 0) {
                  BadgeSyncParams params = (BadgeSyncParams)this.target;

                  Object countValue = nullable.value;
                  if (countValue == null) {
                     throw CollectionUtils2.throwIllegalState("Required value was null.");
                  }
                  ((MailboxValue)countValue).resultSet.getInteger(0, 1);

                  Object unreadValue = nullable.value;
                  if (unreadValue == null) {
                     throw CollectionUtils2.throwIllegalState("Required value was null.");
                  }
                  ((MailboxValue)unreadValue).resultSet.getBoolean(0, 2);

                  Object enabledValue = nullable.value;
                  if (enabledValue == null) {
                     throw CollectionUtils2.throwIllegalState("Required value was null.");
                  }
                  // The boolean in column 4 picks the path. True formats the badge timestamp and
                  // runs a BadgeSyncTask on the badge executor with the session, the current state
                  // and the formatted text.
                  if (((MailboxValue)enabledValue).resultSet.getBoolean(0, 4)) {
                      BadgeSettings badge = params.settings;
                      String formatted = ((TimeFormatUtil) LazyProvider4.getInstance(badge.formatterProvider))
                              .format(IntConstants.FORMAT_TYPE, LazyProvider4.getValue(badge.timestamp));

                      Executor executor = LazyProvider4.getExecutor(badge.executorProvider);
                      FbUserSession userSession = params.userSession;
                      BadgeState currentState = params.badgeState;

                      executor.execute(new BadgeSyncTask(userSession, currentState, badge, formatted));
                      return;
                  }
                  // Otherwise an event is logged only when the current badge state is a
                  // DisabledBadgeState and the event is sampled; the lock handle is opened before
                  // the event is built.
                  if (params.badgeState instanceof DisabledBadgeState) {
                      LazyProvider4.ensureOpen(params.settings.lockHandle);

                      AnalyticsEvent3 event = AnalyticsLogger4.getMessengerConfig(params.userSession).newEvent(StringResources.getString(555));

                      if (event.isSampled()) {
                          event.put("event_name", "badge_controls_prevented");
                          event.put("reason", "settings_disabled");
                          event.log();
                          return;
                      }
                  }
                  return;
               }
               return;
            }
         }
         return;
      }
      }

      // Reached only from the success breaks in cases 0 and 2, so value here is a OneTimeCodeData
      // or a Boolean that is true.
      result = new ErrorResult5(value);
      callback.onResult(result);
   }
}
