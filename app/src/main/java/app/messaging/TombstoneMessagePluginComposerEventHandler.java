/*
 * Records which tombstone message was last focused. On the focus event it writes the message's
 * sequence id into the shared tombstoneState, along with the current time from that state's own
 * logger. Any other id throws internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.threadview.renderer.tombstone.event.FocusOnTombstoneMessageEvent;

public final class TombstoneMessagePluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ComposerContext2 composerHost;
  public TombstoneFocusState tombstoneState;
  public ConfigHolderGate focusLogger;

  @Override
  public String getHandlerName() {
    return "TombstoneMessagePluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.threadview.renderer.tombstone.event.FocusOnTombstoneMessageEvent":
        final FocusOnTombstoneMessageEvent tmpEvent = (FocusOnTombstoneMessageEvent) event;
        final TombstoneFocusState tombstoneState = this.tombstoneState;

        // The state object is required. Its two fields are overwritten on each focus event, so
        // only the most recent focus is kept, with sequence id and time always set together.
        NullChecks.checkNotNullField(tombstoneState);
        tombstoneState.sequenceId = tmpEvent.message.getSequenceId();
        tombstoneState.timestamp = tombstoneState.logger.now();
        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
