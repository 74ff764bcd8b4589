/*
 * Derives numeric photo ids by parsing string ids with LongParser and uses -1 whenever there is
 * nothing to parse or the parse returns null. Image messages use the first photo's url, photo
 * messages use the photo's photoId, and any other send context gives -1. parseId returns -1 for
 * every input and isValid is always true.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.photo.Photo;

public final class PhotoAttachmentResolver implements PhotoIdResolver {
   public PhotoAttachmentResolver() {
   }

   public PhotoAttachmentResolver(int unused) {
   }

   @Override
   public long getIdOf(ItemKey itemKey) {
      SendContext sendContext = ((MessageHolder)itemKey).sendContext;
      String idText;
      Photo photo;
      if (sendContext instanceof ImageMessageItem) {
         photo = (Photo)ListUtils2.firstOrNull(((ImageMessageItem)sendContext).photos);
         // An image message with no first photo, or with a first photo whose url is null, yields
         // -1 without parsing.
         if (photo == null) {
            return -1L;
         }

         idText = photo.url;
         if (idText == null) {
            return -1L;
         }
      } else {
         if (!(sendContext instanceof PhotoMessageItem)) {
            return -1L;
         }

         idText = ((PhotoMessageItem)sendContext).photo.photoId;
         Preconditions2.checkResultNotNull(idText);
      }

      Number parsed = LongParser.parseNumber(idText);
      long id;
      // A null result from parseNumber becomes -1, so a parsed value of -1 cannot be told apart
      // from a failure.
      if (parsed != null) {
         id = parsed.longValue();
      } else {
         id = -1L;
      }

      return id;
   }

   @Override
   public long getPhotoId(Photo photo) {
      Preconditions2.checkNotNull(photo);
      Number parsed = LongParser.parseNumber(photo.url);
      long id;
      if (parsed != null) {
         id = parsed.longValue();
      } else {
         id = -1L;
      }

      return id;
   }

   @Override
   public String getUrl(Photo photo) {
      Preconditions2.requireNotNull(photo);
      return photo.url;
   }

   @Override
   public boolean isValid() {
      return true;
   }

   @Override
   public long parseId(String value) {
      return -1L;
   }
}
