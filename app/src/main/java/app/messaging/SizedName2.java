/*
 * Pairs a label with a long size, compared and hashed by both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SizedName2 extends DataClassSuper {
   public String label;
   public long size;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SizedName2) {
            SizedName2 that = (SizedName2)other;
            // The label is compared before the size, and the size uses primitive == on longs.
            if (Preconditions2.areEqual(this.label, that.label) && this.size == that.size) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The label hash and the long hash of size are summed, so changing either field after
      // storing the object in a hash set moves its bucket.
      return CoroutineUtils.hashString(this.label) + StringFormatter3.hashLong(this.size);
   }

   public SizedName2() {
      super(0);
   }
}
