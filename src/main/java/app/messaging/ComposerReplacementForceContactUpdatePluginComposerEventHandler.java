/*
 * Logs impressions of the replaced composer. The block-impression event is passed with the session
 * to BlockImpressionLogger, and every other id throws internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent;

public final class ComposerReplacementForceContactUpdatePluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ComposerContext2 composerHost;
  public FbUserSession userSession;
  public ForceContactUpdateGate forceContactUpdater;

  @Override
  public String getHandlerName() {
    return "ComposerReplacementForceContactUpdatePluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent composerEvent,
      String eventId
  ) {
    NullChecks.checkNotNull(composerEvent);
    NullChecks.checkNotNullValue(eventId);
    // Acceptance is an exact compare against the fully qualified event class name. The id was
    // null-checked first, so equals cannot throw here.
    if (!eventId.equals("com.facebook.messaging.msys.thread.composer.plugin.replacement.event.ComposerBlockImpressionEvent")) {
      throw ExceptionFactory.internalEventError(eventId);
    }
    final ComposerBlockImpressionEvent event = (ComposerBlockImpressionEvent) composerEvent;
    BlockImpressionLogger.logImpression(
        userSession,
        event
    );
  }
}
