/*
 * Handles call-to-action clicks by passing the click event, the session and the composer host to
 * HatchDisconnectedCtaHandler. Any event that EventMatcher does not accept as a CTA click throws
 * internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

public final class HatchDisconnectedCTAButtonHandlerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public FbUserSession userSession;
  public ComposerContext2 composerHost;
  public HatchDisconnectedCtaGate ctaClickLogger;

  @Override
  public String getHandlerName() {
    return "HatchDisconnectedCTAButtonHandlerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    if (!EventMatcher.isCtaClickEvent(event, eventId)) {
      throw ExceptionFactory.internalEventError(eventId);
    }
    final FbUserSession userSession = this.userSession;
    final ComposerContext2 composerHost = this.composerHost;
    // The cast holds because isCtaClickEvent matched above. Both fields are read at call time, not
    // when the handler is built.
    final CtaClickEvent clickEvent = (CtaClickEvent) event;
    HatchDisconnectedCtaHandler.handleHatchDisconnectedCta(
        userSession,
        composerHost,
        clickEvent
    );
  }
}
