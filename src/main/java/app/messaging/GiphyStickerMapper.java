/*
 * Converts an external media search result into a custom sticker with a "giphy:" id in a fixed
 * pack. The main URI comes from the first media resource, falling back to the preview resource.
 * The preview URI is kept only when it differs from the main one. Null is returned when no id or
 * no URI can be formed.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.feature.contentsearch.messengerexternalmedia.model.MessengerExternalMediaResource;
import com.google.common.collect.ImmutableList;

public abstract class GiphyStickerMapper {
    public static final Sticker toGiphySticker(MessengerExternalMediaResource messengerExternalMediaResource) {
        Preconditions2.requireNotNull(messengerExternalMediaResource);
        String stickerId = messengerExternalMediaResource.stickerId;
        Preconditions2.checkNotNull(stickerId);
        // Example: id "abc" becomes "giphy:abc"; an empty id, or one already starting with
        // "giphy:", gives null, so an already prefixed id produces no sticker at all.
        String giphyId = (stickerId.length() == 0 || stickerId.startsWith("giphy:")) ? null : Strings2.concatStrings("giphy:", stickerId);
        if (giphyId == null) {
            return null;
        }
        ImmutableList immutableList = messengerExternalMediaResource.mediaResources;
        Preconditions2.checkNotNull(immutableList);
        MediaResource mediaResource = (MediaResource) ListUtils.first(immutableList);
        Uri uri = mediaResource == null ? null : mediaResource.sourceUri;
        MediaResource singleResource = messengerExternalMediaResource.previewMediaResource;
        Uri previewUri = singleResource == null ? null : singleResource.sourceUri;
        // With no main URI, the preview becomes the main URI, and the equality check below then
        // clears the preview so it is not set twice.
        if (uri == null) {
            if (previewUri == null) {
                return null;
            }
            uri = previewUri;
        }
        // A preview identical to the main image is dropped.
        if (previewUri != null && previewUri.equals(uri)) {
            previewUri = null;
        }
        StickerBuilder stickerBuilder = new StickerBuilder();
        stickerBuilder.id = giphyId;
        stickerBuilder.packId = "930215145186465";
        stickerBuilder.source = StickerSource.CUSTOM;
        stickerBuilder.uri = uri;
        if (previewUri != null) {
            stickerBuilder.previewUri = previewUri;
        }
        stickerBuilder.setOptions(StickerOptionsFactory.create());
        return stickerBuilder.build();
    }
}
