package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StickerWrapper extends DataClassSuper {
   /**
    * Shared default instance built once from a fixed sticker state.
    */
   public static final StickerWrapper DEFAULT = new StickerWrapper(new StickerThemeState(null, null, 1));
   public final StickerThemeState sticker;

   public StickerWrapper(StickerThemeState sticker) {
      super(0);
      this.sticker = sticker;
   }

   /**
    * Equality rests on sticker alone, matching hashCode, so wrappers of equal stickers are
    * interchangeable as map keys.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof StickerWrapper) {
            StickerWrapper wrapper = (StickerWrapper) other;
            if (NullSafety.areEqual(this.sticker, wrapper.sticker)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.sticker.hashCode();
   }
}
