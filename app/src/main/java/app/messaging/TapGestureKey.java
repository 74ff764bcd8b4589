/*
 * Keys a gesture by page index, sequence number and a nullable integer gesture type. Equals checks
 * the two ints first, then the type.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TapGestureKey extends DataClassSuper {
   public Integer gestureType;
   public int pageIndex;
   public int sequence;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof TapGestureKey) {
               TapGestureKey state = (TapGestureKey)other;
               if (this.pageIndex == state.pageIndex && this.sequence == state.sequence && this.gestureType == state.gestureType) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // pageIndex 2 and sequence 3 give (62 + 3) * 31 = 2015. With a null type that is the final
      // hash, because typeHash stays 0.
      int seed = (this.pageIndex * 31 + this.sequence) * 31;
      Integer type = this.gestureType;
      int typeHash;
      if (type == null) {
         typeHash = 0;
      } else {
         // the gesture type is hashed together with its name
         String name;
         // The switch unboxes the non-null Integer. Codes 1 and 2 map to their own names, and
         // every other code, including 0 and negatives, falls to the default branch.
         switch(type) {
         case 1:
            name = "SWIPE";
            break;
         case 2:
            name = "TAP";
            break;
         default:
            name = "OPEN";
         }

         // The type's name and its numeric code both feed the hash, and the result is added to the
         // positional seed rather than multiplied.
         typeHash = PaintFactory.hashWithSeed(name, type);
      }

      return seed + typeHash;
   }

   public TapGestureKey() {
      super(0);
   }
}
