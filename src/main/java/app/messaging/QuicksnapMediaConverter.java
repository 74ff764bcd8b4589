/*
 * Converts a quicksnap media record into a CreativeItem, or returns null when the media cannot be
 * shown. Ordinal 0 is handled as an image and ordinal 1 as a video; any other type throws. Each
 * path needs a parseable main URI, derives a media id and an optional thumbnail, and sets the
 * caller context at the end.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

public abstract class QuicksnapMediaConverter {
   public static final CreativeItem toCreativeItem(MsgrQuicksnapMedia media, String callerContext, boolean allowVideo) {
      NullChecks.checkNotNullAt(media, 0);
      MsgrQuicksnapMediaType type = media.type;
      int ordinal = type.ordinal();
      Uri thumbnailUri = null;
      CreativeItem item;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw CoroutineErrors.unexpectedValue();
         }

         // Videos are dropped entirely when the caller does not allow them.
         if (!allowVideo) {
            return null;
         }

         String localUri = media.localUri;
         if (localUri == null || StringUtils.isEmpty(localUri)) {
            return null;
         }

         Uri uri = null;
         // Only these two exceptions are caught; any other parse failure reaches the caller.
         try {
            uri = UriParser2.parse(localUri);
         } catch (SecurityException | UnsupportedOperationException e) {
            // an unreadable URI is treated as missing
         }

         // A null parse result, from a caught exception or from the parser itself, drops the item.
         if (uri == null) {
            return null;
         }

         String mediaId = media.title;
         if (mediaId == null || StringUtils.isEmpty(mediaId)) {
            // Without a title, the id is derived from the URI string: a hash of 42 gives
            // quicksnap_42, so equal URIs share an id.
            mediaId = StringConcat.concatStringInt("quicksnap_", localUri.hashCode());
         }

         MsgrQuicksnapMediaType videoType = MsgrQuicksnapMediaType.VIDEO;
         String primaryUri = media.primaryUri;
         // the primary URI is preferred as preview, the thumbnail is the fallback
         if (!StringUtils.isEmpty(primaryUri)) {
            try {
               thumbnailUri = UriParser2.parse(primaryUri);
            } catch (SecurityException | UnsupportedOperationException e) {
               // an unreadable URI is treated as missing
            }
         }

         // The thumbnail field is tried only when the primary URI was empty or failed to parse.
         if (thumbnailUri == null) {
            String thumbnail = media.thumbnailUri;
            if (thumbnail != null && !StringUtils.isEmpty(thumbnail)) {
               try {
                  thumbnailUri = UriParser2.parse(thumbnail);
               } catch (SecurityException | UnsupportedOperationException e) {
                  // an unreadable URI is treated as missing
               }
            }
         }

         int width = media.width;
         int height = media.height;
         Long durationMs = media.durationMs;
         item = new CreativeItem();
         item.uri = uri;
         item.mediaId = mediaId;
         item.type = videoType;
         item.thumbnailUri = thumbnailUri;
         item.width = width;
         item.height = height;
         item.durationMs = durationMs;
      } else {
         String primaryUri = media.primaryUri;
         // Images use the primary URI as their content, so an empty one means there is nothing to
         // show.
         if (StringUtils.isEmpty(primaryUri)) {
            return null;
         }

         Uri uri = null;
         try {
            uri = UriParser2.parse(primaryUri);
         } catch (SecurityException | UnsupportedOperationException e) {
            // an unreadable URI is treated as missing
         }

         if (uri == null) {
            return null;
         }

         String mediaId = media.title;
         if (mediaId == null || StringUtils.isEmpty(mediaId)) {
            mediaId = StringConcat.concatStringInt("quicksnap_", primaryUri.hashCode());
         }

         // Unlike video, an image thumbnail comes only from the thumbnail field and may stay null.
         Uri imageThumbnailUri = null;
         MsgrQuicksnapMediaType imageType = MsgrQuicksnapMediaType.IMAGE;
         String thumbnail = media.thumbnailUri;
         if (thumbnail != null && !StringUtils.isEmpty(thumbnail)) {
            try {
               imageThumbnailUri = UriParser2.parse(thumbnail);
            } catch (SecurityException | UnsupportedOperationException e) {
               // an unreadable URI is treated as missing
            }
         }

         int width = media.width;
         int height = media.height;
         item = new CreativeItem();
         item.uri = uri;
         item.mediaId = mediaId;
         item.type = imageType;
         item.thumbnailUri = imageThumbnailUri;
         item.width = width;
         item.height = height;
         // Images carry no duration.
         item.durationMs = null;
      }

      // Set on both paths, and set to null if the caller passed null.
      item.callerContext = callerContext;
      return item;
   }
}
