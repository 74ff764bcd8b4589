/*
 * Holds three ints with equality based on their values; a new instance has all three at 0.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntTriple5 extends DataClassSuper {
   public int first;
   public int second;
   public int third;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntTriple5) {
            IntTriple5 that = (IntTriple5)other;
            // All three ints must match, checked in field order.
            if (this.first == that.first && this.second == that.second && this.third == that.third) {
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
      // For (1, 2, 3) the hash is (1*31+2)*31+3 = 1026; larger values overflow and wrap.
      return (this.first * 31 + this.second) * 31 + this.third;
   }

   public IntTriple5() {
      super(0);
   }
}
