package app.messaging;

import com.facebook.messaging.model.attachment.AttachmentImageMap;
import com.facebook.messaging.model.attachment.ImageUrl;

import java.util.EnumMap;
import java.util.Map;

/** Builds the size map of a picture that is sent as a whole image plus a thumbnail. */
public final class MessagesFeatureGatingSpecifierMapSerializer {
    private MessagesFeatureGatingSpecifierMapSerializer() {
    }

    /**
     * The full image serves the full-screen and large sizes, the thumbnail the medium and small
     * previews; the format is not known here.
     */
    public static AttachmentImageMap buildImageMap(ImageUrl fullUrl, ImageUrl thumbnailUrl) {
        Map<ImagePreviewSize, ImageUrl> urls = new EnumMap<>(ImagePreviewSize.class);
        urls.put(ImagePreviewSize.FULL_SCREEN, fullUrl);
        urls.put(ImagePreviewSize.LARGE_PREVIEW, fullUrl);
        urls.put(ImagePreviewSize.MEDIUM_PREVIEW, thumbnailUrl);
        urls.put(ImagePreviewSize.SMALL_PREVIEW, thumbnailUrl);
        return new AttachmentImageMap(null, urls);
    }
}
