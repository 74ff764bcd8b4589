/*
 * Logs the enqueue step of a message send as a user flow. A start-send event begins it with the
 * thread key and the sendEnqueueId field, and the end-send event closes it with the same id. Other
 * ids throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent;
import com.facebook.xapp.messaging.composer.sendspeed.event.StartSendMessageLoggingEvent;

public final class MessageSendEnqueueUserFlowLoggerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ThreadKey threadKey;
  public ThreadKeyCodeGate enqueueFlowLogger;
  public int sendEnqueueId;

  @Override
  public String getHandlerName() {
    return "MessageSendEnqueueUserFlowLoggerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // The start check runs ahead of the switch, so start events never reach it. The switch itself
    // needs a non-null eventId.
    if (EventMatcher.isStartSendEvent(event, eventId)) {
      StartSendMessageLoggingEvent event2 = (StartSendMessageLoggingEvent) event;
      int sendEnqueueId = this.sendEnqueueId;
      SendEnqueueLogger.logStart(
          this.threadKey,
          event2,
          sendEnqueueId
      );
      return;
    }
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent":
        // Both calls read the same sendEnqueueId field, so start and end share an id only while
        // the field stays unchanged between them.
        final int tmpField = sendEnqueueId;
        final EndSendMessageLoggingEvent tmpEvent = (EndSendMessageLoggingEvent) event;
        SendEnqueueLogger.logEnd(
            tmpEvent,
            tmpField
        );
        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
