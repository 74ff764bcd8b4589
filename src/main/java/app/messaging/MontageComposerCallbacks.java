/*
 * A view that MontageGalleryHandler, MontageResultHandler implement. It holds only the methods
 * that the implementers mark @Override.
 */
package app.messaging;

import android.os.Bundle;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import java.util.List;

public interface MontageComposerCallbacks {
    void onDismiss();

    void onSendMessage(Bundle bundle, Message message, NavigationTrigger navigationTrigger);

    void onMediaListRouted(List list);

    void onMediaListSent(List list);

    void onInsertMedia(Bundle bundle, Message message, MediaResource mediaResource);

    boolean isStickerAllowed();

    void onStickerSelected(Sticker sticker);
}
