/*
 * Logs send-speed points under the sendSpeedLogId field. A start-send event calls the logger's
 * logEnd for that id, and the end-send event records an event with the short value 2. Both paths
 * fetch the same SendSpeedPerfLogger from ServiceLocator8, and other ids throw internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class LocalSendSpeedCriticalPathPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public int sendSpeedLogId;
  public IntHolderGate sendSpeedLogger;

  @Override
  public String getHandlerName() {
    return "LocalSendSpeedCriticalPathPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // The start check runs before the switch, so it wins for any event it matches. A null id that
    // does not match reaches the switch, which throws NullPointerException for a null String.
    if (EventMatcher.isStartSendEvent(event, eventId)) {
      final int tmp3 = sendSpeedLogId;
      // The perf logger is looked up by its injector id.
      final SendSpeedPerfLogger logger = (SendSpeedPerfLogger) ServiceLocator8.get(65659);
      logger.logEnd(tmp3);
      return;
    }
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageLoggingEvent":
        final int tmp6 = sendSpeedLogId;
        final SendSpeedPerfLogger logger1 = (SendSpeedPerfLogger) ServiceLocator8.get(65659);
        SendSpeedPerfLogger.logEvent(logger1, tmp6, (short) 2);

        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
