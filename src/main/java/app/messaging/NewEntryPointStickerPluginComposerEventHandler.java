/*
 * Sends a generated sticker when the generated-sticker send event arrives. It passes the
 * stickerHost field and the cast event to GeneratedStickerSender, and other ids throw
 * internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.generatedsticker.event.GeneratedStickerSendEvent;

public final class NewEntryPointStickerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ComposerContext2 stickerHost;
  public StickerSenderHelper stickerSender;

  @Override
  public String getHandlerName() {
    return "NewEntryPointStickerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.xapp.messaging.generatedsticker.event.GeneratedStickerSendEvent":
        // stickerHost is read when the event arrives, not when the handler is built.
        GeneratedStickerSender.sendGeneratedSticker(
            stickerHost,
            ((GeneratedStickerSendEvent) event)
        );

        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
