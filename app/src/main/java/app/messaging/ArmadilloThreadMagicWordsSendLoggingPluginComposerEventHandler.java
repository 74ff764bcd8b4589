/*
 * Routes composer events by their string id. The single recognized id, the start-send user-flow
 * logging event, ends in an exception from the null check or from createAndThrow. Every other id
 * raises internalEventError, so handleEvent never returns normally.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ArmadilloThreadMagicWordsSendLoggingPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ThreadKey threadKey;
  public FbUserSession userSession;
  public MagicWordsSendLoggingGate sendLogger;
  public ComposerContext2 composerHost;

  @Override
  public String getHandlerName() {
    return "ArmadilloThreadMagicWordsSendLoggingPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // The id must be non-null before the switch, because a switch on a null String throws
    // NullPointerException.
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.sendspeed.event.StartSendUserFlowLoggingEvent":
        // Always fails: the null check throws before anything else runs.
        NullChecks.checkNotNull(null);
        throw ExceptionFactory.createAndThrow();

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
