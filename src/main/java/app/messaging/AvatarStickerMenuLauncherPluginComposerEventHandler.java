/*
 * Opens the avatar sticker menu. The launcher event is handed to AvatarMenuLauncher with the
 * session and composer host, and any other id throws internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.avatar.viewer.event.AvatarStickerMenuLauncherEvent;

public final class AvatarStickerMenuLauncherPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ComposerContext2 composerHost;
  public FbUserSession userSession;
  public AvatarStickerMenuGate avatarLogger;

  @Override
  public String getHandlerName() {
    return "AvatarStickerMenuLauncherPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // A null event or id fails here, before the switch can throw NullPointerException on a null
    // String.
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.composer.avatar.viewer.event.AvatarStickerMenuLauncherEvent":
        final FbUserSession userSession = this.userSession;
        // The cast depends on the id naming the event's own class; a mismatch throws
        // ClassCastException.
        final AvatarStickerMenuLauncherEvent avatarEvent = (AvatarStickerMenuLauncherEvent) event;
        final ComposerContext2 composerHost = this.composerHost;

        AvatarMenuLauncher.launch(
            userSession,
            avatarEvent,
            composerHost
        );

        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
