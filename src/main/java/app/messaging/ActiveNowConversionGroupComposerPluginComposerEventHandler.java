/*
 * Reports each sent message to ActiveNowConversionLogger with the handler's session and thread
 * key. Events other than message-sent throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

public final class ActiveNowConversionGroupComposerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public FbUserSession userSession;
  public ThreadKey threadKey;
  public ConversionGroupLogger conversionLogger;

  @Override
  public String getHandlerName() {
    return "ActiveNowConversionGroupComposerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    if (!EventMatcher.isMessageSentEvent(event, eventId)) {
      throw ExceptionFactory.internalEventError(eventId);
    }
    // EventMatcher has already confirmed the event kind, so this cast matches it. The session and
    // thread key are read from the fields at call time.
    MessageSentEvent messageSentEvent = (MessageSentEvent) event;
    ActiveNowConversionLogger.onMessageSent(
        this.userSession,
        this.threadKey,
        messageSentEvent
    );
  }
}
