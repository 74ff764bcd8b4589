/*
 * Turns a URL string into a photo MediaResource and posts it to the emoji input target as a
 * SendRemoteMediaEvent.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.gallery.event.SendRemoteMediaEvent;

public abstract class RemoteMediaSender {

    public static final void sendRemoteMedia(EmojiTarget emojiInput, String url) {
        Uri uri = null;
        try {
            uri = UriParser2.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
            // Not readable; nothing is sent
        }
        if (uri != null) {
            MediaBuilder builder = IteratorUtil.newPlaceholder();
            builder.uri = uri;
            // The type is always photo, whatever the URL points to.
            builder.type = MediaType3.PHOTO;
            MediaResource resource = new MediaResource(builder);
            SendRemoteMediaEvent event = new SendRemoteMediaEvent(resource);
            emojiInput.post(event);
        }
    }
}
