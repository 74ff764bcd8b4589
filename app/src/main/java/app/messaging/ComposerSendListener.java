/*
 * A view that MontageComposerLauncher2 implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.os.Bundle;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import java.util.List;

public interface ComposerSendListener {
    void dismiss();

    void sendMessage(Bundle bundle, Message message, NavigationTrigger navigationTrigger);

    void sendMediaItems(List list);

    void sendMediaResources(List list);

    void sendMediaResource(Bundle bundle, Message message, MediaResource mediaResource);

    boolean isSendingDisabled();

    void sendSticker(Sticker sticker);
}
