/*
 * Pairs a string tag with an array of long ids; two sets are equal when both the tag and the ids
 * compare equal through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

public final class TagSet4 extends DataClassSuper implements Marker61 {
   public String tag;
   public long[] ids;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TagSet4)) {
            return false;
         } else {
            TagSet4 that = (TagSet4)other;
            if (!Preconditions2.areEqual(this.tag, that.tag) || !Preconditions2.areEqual(this.ids, that.ids)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The two hashes are summed with no multiplier, and Arrays.hashCode reads element values, so
      // changing an id in the array changes the hash; a null array contributes 0.
      return CoroutineErrors.hashStringOrZero(this.tag) + Arrays.hashCode(this.ids);
   }

   public TagSet4() {
      super(0);
   }
}
