/*
 * Wraps one ThemeState3 sticker and delegates equality and hashing to it. DEFAULT wraps a
 * ThemeState3 built from two nulls and 1. equals accepts only other StickerWrapper instances and
 * compares their stickers through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StickerWrapper extends DataClassSuper {
   public static final StickerWrapper DEFAULT = new StickerWrapper(new ThemeState3(null, null, 1));
   public final ThemeState3 sticker;

   public StickerWrapper(ThemeState3 sticker) {
      super(0);
      this.sticker = sticker;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof StickerWrapper) {
            StickerWrapper wrapper = (StickerWrapper) other;
            if (Preconditions2.areEqual(this.sticker, wrapper.sticker)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The sticker must be non-null here, because hashCode is called on it directly.
      return this.sticker.hashCode();
   }
}
