/*
 * Pairs a label with an array of long ids, and compares the two field by field through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Arrays;

public final class TagGroup2 extends DataClassSuper implements Marker61 {
   public String label;
   public long[] ids;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof TagGroup2)) {
            return false;
         } else {
            TagGroup2 that = (TagGroup2)other;
            if (!Preconditions2.areEqual(this.ids, that.ids) || !Preconditions2.areEqual(this.label, that.label)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The ids hash is multiplied by 31 and the label hash added; Arrays.hashCode gives 0 for a
      // null array and 1 for an empty one, so empty ids contribute 31 before the label's hash is
      // added.
      return Arrays.hashCode(this.ids) * 31 + BooleanHelper.hashCodeOrZero(this.label);
   }

   public TagGroup2() {
      super(0);
   }
}
