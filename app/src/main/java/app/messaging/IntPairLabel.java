/*
 * Pairs a label with count and offset ints; two instances are equal when the labels match and both
 * ints are the same.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPairLabel extends DataClassSuper {
   public int count;
   public String label;
   public int offset;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof IntPairLabel) {
            IntPairLabel that = (IntPairLabel)other;
            if(!Preconditions2.areEqual(this.label, that.label) || this.count != that.count || this.offset != that.offset) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // count is added to the label's part before the * 31, then offset is added: count 2, a part
      // of 7 and offset 1 give (2 + 7) * 31 + 1 = 280.
      return (this.count + CoroutineUtils.nullableStringHash(this.label)) * 31 + this.offset;
   }

   public IntPairLabel() {
      super(0);
   }
}
