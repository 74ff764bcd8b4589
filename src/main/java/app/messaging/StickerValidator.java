/*
 * Treats a sticker as unsupported only when its localPath is null or empty and
 * StickerUtils.isAvailable(context, true) returns true.
 */
package app.messaging;

import android.content.Context;

import com.facebook.stickers.model.Sticker;

public final class StickerValidator {
   public final Context context;

   public StickerValidator(Context context) {
      this.context = context;
   }

   public final boolean isStickerUnsupported(Sticker sticker) {
      String localPath = sticker.localPath;
      boolean missingPath;
      if (localPath != null && localPath.length() != 0) {
         missingPath = false;
      } else {
         missingPath = true;
      }

      // Because of short-circuiting, isAvailable is not called when a local path exists.
      return missingPath && StickerUtils.isAvailable(this.context, true);
   }
}
