/*
 * Holds two ints, count and index, compared field by field; the hash weights index by 31 and adds
 * count.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CountIndexHolder extends DataClassSuper implements ShareMarkerTwenty {
   public int count;
   public int index;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof CountIndexHolder && this.index == ((CountIndexHolder)other).index && this.count == ((CountIndexHolder)other).count) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Example: index 2 and count 5 give 2 * 31 + 5 = 67; large values overflow and wrap, as int
      // arithmetic does.
      return this.index * 31 + this.count;
   }

   public CountIndexHolder() {
      super(0);
   }
}
