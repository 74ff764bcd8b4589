/*
 * Pairs a Marker312 entry with integer size and position; equality needs all three to match, and
 * the ints are checked before entry.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class Coordinates extends DataClassSuper {
   public int size;
   public int position;
   public Marker312 entry;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof Coordinates) {
            Coordinates that = (Coordinates)other;
            if(this.size != that.size || this.position != that.position || !Preconditions2.areEqual(this.entry, that.entry)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // size 2 and position 5 give (2 * 31 + 5) * 31 = 2077 as the seed folded with entry; large
      // values wrap in int arithmetic.
      return CoroutineUtils.combineObjectHash(this.entry, (this.size * 31 + this.position) * 31);
   }

   public Coordinates() {
      super(0);
   }
}
