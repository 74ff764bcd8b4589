/*
 * Acknowledges the attach-fragment composer event without acting on it, and rejects any other id
 * with internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class AttachContentFragmentPluginComposerEventHandler extends AbstractThreadEventHandler {
  public ComposerContext2 composerHost;
  public ThreadBetaGate attachFragmentLogger;

  @Override
  public String getHandlerName() {
    return "AttachContentFragmentPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // Both the event and the id are checked before the switch, even though the accepted case reads
    // neither.
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.fragment.event.OnAttachFragmentEvent":
        // Accepted, nothing to do.
        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
