/*
 * Keeps the AI pill state in the dataSource registry current from three inputs: text changes,
 * trust-new-messages events and data-source payloads of ThemeOptions. Each path reads the current
 * pill state from the registry and hands it to an AiBotComposerStateUpdater method. Dispatch
 * matches a StateUtils hash, then the exact id, and anything unmatched ends in internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.aibot.event.MarketplaceMetaAITrustNewMessagesEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class MarketplaceMetaAIPillPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public CapabilityRegistry dataSource;
  public AiPillLogger aiPillLogger;
  public ChatHeadsMenuHelper aiPillHelper;

  @Override
  public String getHandlerName() {
    return "MarketplaceMetaAIPillPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // A hash match alone never runs a branch. A failed id check breaks to the final throw instead
    // of returning.
    switch (StateUtils.hashOf(event, eventId)) {
      case -1039085260:
        if (eventId.equals("com.facebook.xapp.messaging.composer.text.event.AfterTextChangedEvent")) {
          // The text-changed event itself is not read; the update works from the helper and the
          // stored state only.
          final ChatHeadsMenuHelper aiPillHelper2 = this.aiPillHelper;
          final CapabilityRegistry dataSource = this.dataSource;
          AiBotComposerStateUpdater.updateWithText(
              dataSource,
              aiPillHelper2,
              ((MetaAIPillState) dataSource.get(MetaAIPillState.class))
          );
          return;
        }
        break;

      case 291520619:
        if (eventId.equals("com.facebook.xapp.messaging.composer.aibot.event.MarketplaceMetaAITrustNewMessagesEvent")) {
          // This is the only path that passes the event itself to the updater.
          final MarketplaceMetaAITrustNewMessagesEvent tmpEvent = (MarketplaceMetaAITrustNewMessagesEvent) event;
          final CapabilityRegistry dataSource2 = this.dataSource;
          AiBotComposerStateUpdater.rebuildWithNewMessages(
              tmpEvent,
              dataSource2,
              ((MetaAIPillState) dataSource2.get(MetaAIPillState.class))
          );
          return;
        }
        break;

      case 378730098:
        // Uses EventNames instead of equals, so every data-source name it accepts lands here.
        if (EventNames.isDataSourceEventName(eventId)) {
          final Object data = ((DataSourceComposerEvent) event).data;
          // Data that is not ThemeOptions, including null, returns without any update and without
          // an error.
          if (!(data instanceof ThemeOptions)) {
            return;
          }
          final ThemeOptions themeOptions = (ThemeOptions) data;
          final CapabilityRegistry dataSource3 = this.dataSource;
          AiBotComposerStateUpdater.applyThreadSettings(
              dataSource3,
              ((MetaAIPillState) dataSource3.get(MetaAIPillState.class)),
              themeOptions
          );
          return;
        }
        break;
    }
    throw ExceptionFactory.internalEventError(eventId);
  }
}
