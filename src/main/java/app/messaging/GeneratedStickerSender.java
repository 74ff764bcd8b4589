/*
 * Turns a generated-sticker send event into a send-message event posted on the composer's bus. A
 * fresh UUID serves as the request id for the send request fields populated from the composer
 * context. The same UUID is used for the sticker model, whose label is the sticker's id and whose
 * thumbnail is null.
 */
package app.messaging;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.generatedsticker.event.GeneratedStickerSendEvent;

public abstract class GeneratedStickerSender {
    public static final void sendGeneratedSticker(ComposerContext2 composerContext, GeneratedStickerSendEvent stickerSendEvent) {
        Preconditions2.checkNotNullParam(composerContext, 0);
        String currentIdString = IteratorUtil.generateUUID();
        SendRequestBuilder builder = new SendRequestBuilder(0);
        builder.sdkApiName = "sticker";
        builder.attribution = "composer_sticker";
        SendRequestBase.populate(composerContext, builder, currentIdString);
        MutableStickerModel mutableStickerModel = new MutableStickerModel();
        Sticker sticker = stickerSendEvent.sticker;
        String stickerId = sticker.id;
        // The sticker id becomes the label, so a null id is checked here before it is copied into
        // the model.
        Preconditions2.checkNotNullParam(stickerId, 0);
        mutableStickerModel.label = stickerId;
        mutableStickerModel.sticker = sticker;
        mutableStickerModel.requestId = currentIdString;
        mutableStickerModel.thumbnail = null;
        ComposerEventBus.post(composerContext, SendMessageEvent.createWithDefaults(mutableStickerModel, "unknown"));
    }
}
