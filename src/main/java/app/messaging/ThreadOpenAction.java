/*
 * Handles a ThreadActionBinding by choosing between a team confirmation dialog, an event
 * confirmation dialog, or opening the thread view with a mailbox prefetch. A watch party logger is
 * fetched only for a positive primary thread id, and when present it records message-view or
 * thread-open events. Bindings of any other type are ignored.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThreadOpenAction implements ContextCallback {
   public FbUserSession session;
   public ThreadKey threadKey;
   public MigColorScheme colorScheme;
   public ComponentController threadViewProvider;

   @Override
   public void onContextReady(Context context, Binding binding) {
      Preconditions2.requireNonNull(context);
      Preconditions2.requireNonNullArgument(binding);
      if (binding instanceof ThreadActionBinding) {
         ThreadKey threadKey = this.threadKey;
         // threadKey is dereferenced without a check, so it must be set before a
         // ThreadActionBinding arrives.
         long threadId = threadKey.primaryId;
         WatchPartyLogger logger;
         if (threadId > 0L) {
            logger = (WatchPartyLogger)ServiceLocator4.get(this.session, 116127);
         } else {
            logger = null;
         }

         ThreadActionBinding action = (ThreadActionBinding)binding;
         String firstName = action.firstName;
         // The case depends on names and ids. With neither firstName nor secondId, the event flag
         // chooses between the event dialog and the thread-open path; with either one present,
         // only the team confirmation can follow.
         if (firstName == null && action.secondId == null) {
            if (action.isEvent) {
               long eventId;
               Number eventIdNumber = action.eventId;
               if (eventIdNumber != null) {
                  eventId = eventIdNumber.longValue();
               } else {
                  // A missing event id becomes 0, which fails the positive check below, so no
                  // dialog opens and nothing is logged.
                  eventId = 0L;
               }

               if (threadId > 0L && eventId > 0L) {
                  if (logger != null) {
                     String threadIdText = String.valueOf(threadId);
                     LogSurface surface = LogSurface.THREAD_VIEW;
                     LogTarget target = LogTarget.WP_MESSAGE_LIST;
                     WatchPartyLogger.logEvent(WatchPartyEvent.MESSAGE_VIEW, target, surface, null, logger, threadIdText, MapFactory.of("event_id", String.valueOf(eventId)));
                  }

                  MigColorScheme scheme = this.colorScheme;
                  ConfirmationDialogs.showConfirmationDialog(context, this.session, scheme, String.valueOf(eventId), String.valueOf(threadId), action.secondName, null, null);
               }
            } else {
               if (logger != null) {
                  String threadIdText = String.valueOf(threadId);
                  LogSurface surface = LogSurface.THREAD_VIEW;
                  LogTarget target = LogTarget.WP_MESSAGE_LIST;
                  WatchPartyLogger.logEvent(WatchPartyEvent.THREAD_OPEN, target, surface, null, logger, threadIdText, MapFactory2.empty());
               }

               // Opening the thread view needs a host from threadViewProvider; a null host skips
               // the prefetch, although the open event has already been logged.
               ThreadViewHost host = this.threadViewProvider.getHost();
               if (host != null) {
                  MailboxThreadPrefetcher.prefetchMailboxThread(host, this.session, threadKey, "thread_view");
                  return;
               }
            }
         } else {
            long secondId = MessagingUtils2.longOrZero(action.secondId);
            String secondName = action.secondName;
            // Example: an event binding with thread id 12, secondId 34 and non-empty first and
            // second names shows the team dialog; if any of these checks fails, nothing happens.
            if (action.isEvent && threadId > 0L && secondId > 0L && firstName != null && !StringChecks.isEmpty(firstName) && secondName != null && !StringChecks.isEmpty(secondName)) {
               ConfirmationDialogs dialogs = ConfirmationDialogs.DEFAULT;
               MigColorScheme scheme = this.colorScheme;
               FbUserSession session = this.session;
               String threadIdText = String.valueOf(threadId);
               String secondIdText = String.valueOf(secondId);
               dialogs.showTeamConfirmation(context, LogSurface.THREAD_VIEW, session, scheme, firstName, secondName, threadIdText, secondIdText, DefaultValueSupplier.of(34), DefaultValueSupplier.of(35), DefaultValueSupplier.of(36));
               return;
            }
         }
      }

   }
}
