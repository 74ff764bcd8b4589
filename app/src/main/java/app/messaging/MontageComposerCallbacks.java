/*
 * Callbacks that a montage composer uses to hand back the media, messages and stickers the user
 * produced or picked, and to report that it was dismissed.
 */
package app.messaging;

import android.os.Bundle;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import java.util.List;

/**
 * What MontageGalleryHandler, MontageResultHandler implement: isStickerAllowed, onDismiss,
 * onInsertMedia, onMediaListRouted, onMediaListSent, onSendMessage, onStickerSelected.
 */
public interface MontageComposerCallbacks {
    boolean isStickerAllowed();

    void onDismiss();

    /**
     * The bundle and message come with the media resource, so the implementer receives all three
     * together.
     */
    void onInsertMedia(Bundle bundle, Message message, MediaResource mediaResource);

    void onMediaListRouted(List list);

    void onMediaListSent(List list);

    /**
     * navigationTrigger comes with the bundle and message and records what set off the send.
     */
    void onSendMessage(Bundle bundle, Message message, NavigationTrigger navigationTrigger);

    void onStickerSelected(Sticker sticker);
}
