/*
 * Turns a sticker into a non-local, circular WebP photo whose preview and full URIs are both the
 * sticker's address.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

public abstract class StickerPhotoFactory {
    public static final Photo stickerToPhoto(final Sticker sticker, final boolean b) {
        final Uri uri = sticker.uri;
        // The sticker's Uri is preferred. Only when it is null is its preview Uri used instead.
        final String uriString = CoroutineErrors.toUriString(uri == null ? sticker.previewUri : uri);
        final PhotoBuilder photoBuilder = new PhotoBuilder();
        photoBuilder.isLocal = false;
        photoBuilder.shape = LazyMode.CIRCLE;
        photoBuilder.isSticker = true;
        photoBuilder.mimeType = "image/webp";
        photoBuilder.previewUrl = uriString;
        photoBuilder.url = uriString;
        photoBuilder.id = sticker.id;
        // With b true the photo is sized 512 by 512. Otherwise width and height are left at the
        // builder's defaults.
        if (b) {
            photoBuilder.width = 512;
            photoBuilder.height = 512;
        }
        return new Photo(photoBuilder);
    }
}
