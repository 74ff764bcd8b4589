/*
 * Accepts the composer-initialized event as a no-op and throws internalEventError for any other
 * event id.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;

public final class ComposerTypingUserActivityPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public CapabilityRegistry typingDataSource;
  public FbUserSession userSession;
  public TypingActivityGate typingActivityLogger;

  @Override
  public String getHandlerName() {
    return "ComposerTypingUserActivityPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // Only the id is checked here. The event object is never read, so a null event passes for the
    // accepted id.
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.controller.apistax.ComposerInitializedEvent":
        // Accepted, nothing to do.
        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
