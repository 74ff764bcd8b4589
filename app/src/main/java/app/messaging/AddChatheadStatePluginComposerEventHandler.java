/*
 * Tags each sent message in a perf logger with whether the composer is a chat head. handleEvent
 * accepts only message-sent events and throws internalEventError for anything else. It reads the
 * isChatHead and chatheadLogger fields at call time and annotates the marker keyed by the message
 * id's hash.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.send.event.MessageSentEvent;

public final class AddChatheadStatePluginComposerEventHandler extends AbstractThreadEventHandler {
  public boolean isChatHead;
  public PerfLogger chatheadLogger;
  public FlagsEnabledHolderGate chatheadEventSource;

  @Override
  public String getHandlerName() {
    return "AddChatheadStatePluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent composerEvent, String str) {
    if (!EventMatcher.isMessageSentEvent(composerEvent, str)) {
      throw ExceptionFactory.internalEventError(str);
    }
    MessageSentEvent messageSentEvent = (MessageSentEvent) composerEvent;
    PerfLogger perfLogger = this.chatheadLogger;
    boolean isChatHead = this.isChatHead;
    NullChecks.checkNotNullValue(perfLogger);
    String messageId = messageSentEvent.message.getId();
    // A message without an id gets no annotation. The key is the id's String.hashCode, so equal
    // ids always reach the same marker.
    if (messageId != null) {
      perfLogger.annotate(messageId.hashCode(), "is_chathead", String.valueOf(isChatHead));
    }
  }
}
