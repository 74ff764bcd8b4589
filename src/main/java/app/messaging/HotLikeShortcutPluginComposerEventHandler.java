/*
 * Handles two composer events for the hot-like shortcut. A send event gathers the label, count,
 * sender, session and a HotLikeService obtained from a provider, then hands them to
 * HotLikeActions.sendHotLike. A data-source event carrying a HotLikeItem is passed, with the icon,
 * emoji and current HotLikeConfig from the store, to HotLikeActions.onDataSource. The constructor
 * copies its settings out of the plugin params once, handleEvent reads them from fields, and any
 * other event type throws.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent;

public final class HotLikeShortcutPluginComposerEventHandler
    extends AbstractThreadEventHandler {

  public final AttachmentHolder pluginParams;
  public final ComposerSessionState hotLikeSender;
  public final FbUserSession userSession;
  public final ComposerContext2 hotLikeContext;
  public final CapabilityRegistry hotLikeStore;
  public final Provider4 hotLikeGate;
  public final Drawable hotLikeIcon;
  public final Emoji hotLikeEmoji;
  public final int hotLikeCount;
  public final String hotLikeLabel;

  public HotLikeShortcutPluginComposerEventHandler(
      CapabilityRegistry hotLikeStore,
      ComposerContext2 hotLikeContext,
      AttachmentHolder pluginParams) {
    Preconditions2.checkParameterNotNull(hotLikeContext);
    Preconditions2.checkArgumentNotNull(hotLikeStore);
    this.hotLikeContext = hotLikeContext;
    this.hotLikeStore = hotLikeStore;
    this.pluginParams = pluginParams;
    this.hotLikeSender = pluginParams.hotLikeSender;
    this.hotLikeLabel = pluginParams.hotLikeLabel;
    Number raw = pluginParams.hotLikeCount;
    // A null count falls back to 13; e.g. a params count of 5 gives 5, and an absent count gives
    // 13.
    this.hotLikeCount = raw != null ? raw.intValue() : 13;
    this.userSession = pluginParams.userSession;
    this.hotLikeEmoji = pluginParams.hotLikeEmoji;
    this.hotLikeIcon = pluginParams.hotLikeIcon;
    // Only the provider is stored here; the service itself is taken from it on each send.
    this.hotLikeGate = ServiceLocator8.getService(82229);
  }

  @Override
  public String getHandlerName() {
    return "HotLikeShortcutPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent3 composerEvent,
      String eventType) {
    Preconditions2.checkParameterNotNull(composerEvent);
    Preconditions2.checkArgumentNotNull(eventType);
    if (eventType.equals("com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent")) {
      HotLikeSendEvent hotLikeEvent =
          (HotLikeSendEvent) composerEvent;
      ComposerContext2 hotLikeContext = this.hotLikeContext;
      // Looked up on every send rather than at construction, so the lookup happens only when a hot
      // like is sent.
      HotLikeService hotLikeService =
          (HotLikeService) MessagingHelpers2.getNonNull(this.hotLikeGate);
      ComposerSessionState hotLikeSender = this.hotLikeSender;
      String hotLikeLabel = this.hotLikeLabel;
      int hotLikeCount = this.hotLikeCount;
      FbUserSession userSession = this.userSession;
      HotLikeActions.sendHotLike(
          userSession,
          hotLikeContext,
          hotLikeEvent,
          hotLikeSender,
          hotLikeService,
          hotLikeLabel,
          hotLikeCount);
      return;
    } else if (AnimationUtils2.isDataSourceEvent(eventType)) {
      DataSourceComposerEvent dataSourceEvent =
          (DataSourceComposerEvent) composerEvent;
      Object extra = dataSourceEvent.data;
      // Payloads of any other type are ignored without error.
      if (extra instanceof HotLikeItem) {
        HotLikeItem hotLikeItem = (HotLikeItem) extra;
        ComposerContext2 hotLikeContext = this.hotLikeContext;
        CapabilityRegistry hotLikeStore = this.hotLikeStore;
        Emoji emoji = this.hotLikeEmoji;
        Class configClass = HotLikeConfig.class;
        // The config is read from the store on each event, so the value stored most recently is
        // used.
        HotLikeConfig hotLikeConfig =
            (HotLikeConfig) hotLikeStore.getService(configClass);
        HotLikeActions.onDataSource(
            hotLikeIcon,
            emoji,
            hotLikeStore,
            hotLikeContext,
            hotLikeItem,
            hotLikeConfig);
      }
      return;
    } else {
      throw MessagingUtils2.internalEventError(eventType);
    }
  }
}
