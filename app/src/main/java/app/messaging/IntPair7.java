/*
 * Holds two public int fields that are compared and hashed by value; both are 0 after
 * construction.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntPair7 extends DataClassSuper {
   public int first;
   public int second;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // instanceof is false for null, so null and unrelated objects return false; the class is
         // final, so no subclass can make the check one-sided.
         if (other instanceof IntPair7) {
            IntPair7 that = (IntPair7)other;
            if (this.first == that.first && this.second == that.second) {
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
      // For first=2 and second=3 the hash is 2*31+3 = 65; large values overflow and wrap.
      return this.first * 31 + this.second;
   }

   public IntPair7() {
      super(0);
   }
}
