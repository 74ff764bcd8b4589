/*
 * Converts the image attachments of a bottom-sheet config into id and URL entries, only for images
 * that have no ready URIs and are not GIFs. For each such attachment the id is the first non-blank
 * file path or fallback URL, else one built from the thread id, and the URL is the first non-blank
 * one from the media resource and fallback URIs. A config with no thread id yields an empty list.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ImageAttachmentMapper {

    public static final List buildImageAttachments(BottomSheetConfig2 bottomSheetConfig2) {
        String str = bottomSheetConfig2.thread.threadId;
        // A null thread id returns the shared immutable empty list instead of a new mutable one.
        if (str == null) {
            return EmptyList.INSTANCE;
        }
        Iterable iterable = bottomSheetConfig2.attachments;
        ArrayList entries = CollectionFactory.createArrayList();
        int i = 0;
        for (Object obj : iterable) {
            int i2 = i + 1;
            // The index only turns negative after int overflow, which happens past
            // Integer.MAX_VALUE items; the loop then fails instead of using negative indexes.
            if (i < 0) {
                IterationGuard.get();
                throw ExceptionFactory.createAndThrow();
            }
            ImageAttachmentData imageAttachmentData = (ImageAttachmentData) obj;
            ImageAttachmentUris imageAttachmentUris = imageAttachmentData.uris;
            // Skipped attachments still advance the index, so built ids reflect position in the
            // full list: with thread id t1 and item 0 skipped, the next entry without a path or
            // URL gets t1:1.
            if (imageAttachmentUris == null && !"image/gif".equals(imageAttachmentData.mimeType)) {
                MediaResource mediaResource = imageAttachmentData.mediaResource;
                String str2 = null;
                String str3 = null;
                // Id candidates in order: the media resource file path, then the fallback URL;
                // null and blank values are passed over.
                for (String str4 : new String[]{mediaResource != null ? mediaResource.filePath : null, imageAttachmentData.fallbackUrl}) {
                    if (str4 != null && !StringUtils.isBlank(str4)) {
                        str3 = str4;
                        break;
                    }
                }
                // Without a usable id the entry gets "<threadId>:<index>".
                if (str3 == null) {
                    str3 = Strings2.concatStringStringInt(str, ":", i);
                }
                Uri resourceUri;
                String resourceUrl = (mediaResource == null || (resourceUri = mediaResource.uri) == null) ? null : resourceUri.toString();
                ImageAttachmentUris fallbackUris = imageAttachmentData.fallbackUris;
                String previewUrl = fallbackUris.preview.toString();
                Uri uri = fallbackUris.medium;
                String mediumUrl = uri != null ? uri.toString() : null;
                Uri uri2 = fallbackUris.large;
                String largeUrl = uri2 != null ? uri2.toString() : null;
                Uri uri3 = fallbackUris.original;
                if (uri3 != null) {
                    str2 = uri3.toString();
                }
                String str5 = null;
                // URL candidates in order: media resource URI, then preview, medium, large and
                // original fallback URIs; the first non-blank wins, and the URL stays null if none
                // qualifies.
                for (String str6 : new String[]{resourceUrl, previewUrl, mediumUrl, largeUrl, str2}) {
                    if (str6 != null && !StringUtils.isBlank(str6)) {
                        str5 = str6;
                        break;
                    }
                }
                // Each entry holds only the chosen id and URL.
                ImageAttachmentEntry imageAttachmentEntry = new ImageAttachmentEntry();
                imageAttachmentEntry.id = str3;
                imageAttachmentEntry.url = str5;
                entries.add(imageAttachmentEntry);
            }
            i = i2;
        }
        return entries;
    }
}
