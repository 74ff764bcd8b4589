/*
 * Tracks mailbox send callbacks across the composer's life. An end-send logging event settles
 * pending callbacks through MailboxCallbackSettler, using the mailbox and send loggers. A pause
 * event clears MailboxLogger's static pendingCallbacks. Other ids throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent;

public final class MailboxCallbackTrackerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public MailboxLogger mailboxLogger;
  public PerfLogger sendLogger;
  public ComposerDelegate callbackTracker;

  @Override
  public String getHandlerName() {
    return "MailboxCallbackTrackerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent":
        MailboxCallbackSettler.settleCallbacks(
            this.mailboxLogger,
            ((EndSendMessageLoggingEvent) event),
            this.sendLogger
        );
        break;

      case "com.facebook.xapp.messaging.composer.activity.event.PauseActivityEvent":
        final MailboxLogger ref = this.mailboxLogger;
        // The instance logger must be non-null here, although the list being cleared belongs to
        // the class. The clear affects callbacks tracked by every instance, not just this handler.
        NullChecks.checkNotNull(ref);
        // The tracked callbacks are held statically.
        MailboxLogger.pendingCallbacks.clear();
        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
