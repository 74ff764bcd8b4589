/*
 * ValueBox that pairs a long with a string. Both fields must match for two pairs to be equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LongStringPair2 extends DataClassSuper implements ValueBox {
   public long number;
   public String text;

   public LongStringPair2() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LongStringPair2) {
            LongStringPair2 that = (LongStringPair2)other;
            // The text is checked before the number, and both comparisons must succeed.
            if (Preconditions2.areEqual(this.text, that.text) && this.number == that.number) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The string hash, or its zero fallback, seeds the result, and the long is folded into it.
      return HatchChatUtils.hashLongInto(this.number, CoroutineUtils.hashStringOrZero(this.text));
   }
}
